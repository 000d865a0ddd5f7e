// Stand-in for ShimmerRecyclerView (com.cooltechworks.views.shimmer, not served): a RecyclerView that shows
// a few grey placeholder rows in place of its adapter while its data loads.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private static final int PLACEHOLDER_ROWS = 5;
    private Adapter actualAdapter;
    private boolean shimmering;

    private final Adapter<ViewHolder> shimmerAdapter = new Adapter<ViewHolder>() {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View row = new View(parent.getContext());
            row.setBackgroundColor(0xFFE6E6E6);
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (72 * density));
            lp.setMargins((int) (12 * density), (int) (8 * density), (int) (12 * density), 0);
            row.setLayoutParams(new RecyclerView.LayoutParams(lp));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Placeholder rows carry no data: every row looks the same.
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    };

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Puts the placeholder rows in place of the adapter; the adapter comes back with hideShimmerAdapter(). */
    public void showShimmerAdapter() {
        if (shimmering) return;
        actualAdapter = getAdapter();
        shimmering = true;
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(getContext()));
        super.setAdapter(shimmerAdapter);
    }

    /** Restores the adapter last set (also one set while the placeholders were showing). */
    public void hideShimmerAdapter() {
        if (!shimmering) return;
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (shimmering) {
            actualAdapter = adapter; // shown once hideShimmerAdapter() is called
        } else {
            super.setAdapter(adapter);
        }
    }
}
