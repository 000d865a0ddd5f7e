/*
 * Holds references to the four child views of the fragment_car_search layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind looks up
 * the refresh layout, the ShimmerRecyclerView and two TextViews by id in that order. It constructs
 * the binding only if all four are found and otherwise throws a NullPointerException that names
 * the first absent id.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.taizhou.agent.R;

public final class FragmentCarSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * SmartRefreshLayout and ShimmerRecyclerView come from library packages, so the layout must
     * declare views of these classes under these ids for bind's assignments to succeed.
     */
    @NonNull
    public final SmartRefreshLayout refreshCarSearchLayout;

    @NonNull
    public final ShimmerRecyclerView rvLineManagement;

    @NonNull
    public final TextView tvLineManagement;

    @NonNull
    public final TextView tvSortFilter;

    private FragmentCarSearchBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshCarSearchLayout,
            @NonNull ShimmerRecyclerView rvLineManagement, @NonNull TextView tvLineManagement,
            @NonNull TextView tvSortFilter) {
        this.rootView = rootView;
        this.refreshCarSearchLayout = refreshCarSearchLayout;
        this.rvLineManagement = rvLineManagement;
        this.tvLineManagement = tvLineManagement;
        this.tvSortFilter = tvSortFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCarSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value; when attaching is requested, addView
        // does it just after.
        View root = inflater.inflate(R.layout.fragment_car_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCarSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out to the throw after this block, and success returns from
        // inside it; for example, if refreshCarSearchLayout is found but rvLineManagement is not,
        // id is R.id.rvLineManagement at the throw.
        missingId: {
            id = R.id.refreshCarSearchLayout;
            SmartRefreshLayout refreshCarSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshCarSearchLayout == null) {
                break missingId;
            }

            id = R.id.rvLineManagement;
            ShimmerRecyclerView rvLineManagement = ViewBindings.findChildViewById(rootView, id);
            if (rvLineManagement == null) {
                break missingId;
            }

            id = R.id.tvLineManagement;
            TextView tvLineManagement = ViewBindings.findChildViewById(rootView, id);
            if (tvLineManagement == null) {
                break missingId;
            }

            id = R.id.tvSortFilter;
            TextView tvSortFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvSortFilter == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, matching the type getRoot
            // returns; all four views are non-null at this point.
            return new FragmentCarSearchBinding((LinearLayout) rootView, refreshCarSearchLayout,
                    rvLineManagement, tvLineManagement, tvSortFilter);
        }
        // Turns the recorded id into its resource name for the exception message, so only the
        // first missing view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
