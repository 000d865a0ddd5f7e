// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): a FrameLayout around
// scrolling content. Pulling the content down past a threshold while it is at its top calls onRefresh;
// scrolling the content to its end calls onLoadMore; the finish* calls end those states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int threshold = DensityUtil.dp2px(60);
    private final int touchSlop;
    /**
     * The header is a fixed TextView made here; the library instead takes a separate header
     * component, for example through setRefreshHeader, which this stub does not offer.
     */
    private final TextView header;
    private OnRefreshLoadMoreListener listener;
    private View target;
    private boolean refreshing, loading, noMoreData, dragging;
    private float downY, offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Drawn first, so the content covers it until the content is pulled down.
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, threshold, Gravity.TOP));
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed, boolean success) {
        postDelayed(() -> {
            header.setText(success ? "刷新完成" : "刷新失败");
            settle(0, () -> refreshing = false);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        postDelayed(() -> {
            loading = false;
            this.noMoreData = noMoreData;
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (int i = 0; i < getChildCount() && target == null; i++) {
            if (getChildAt(i) != header) target = findScrolling(getChildAt(i));
        }
        if (target != null) target.setOnScrollChangeListener((v, x, y, oldX, oldY) -> maybeLoadMore());
    }

    private static View findScrolling(View v) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findScrolling(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** At the end of content that was scrolled (so it is longer than the screen), asks for the next page once. */
    private void maybeLoadMore() {
        if (listener == null || refreshing || loading || noMoreData) return;
        // The library shows a footer view while the next page loads; nothing is drawn here, and
        // loading shows only through the listener call.
        if (target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    private boolean atTop() {
        return target == null || !target.canScrollVertically(-1);
    }

    /**
     * Only plain touch interception drives the pull here; the library also takes part in nested
     * scrolling with its content, which this stub does not.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && listener != null
                && ev.getY() - downY > touchSlop && atTop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return listener != null && !refreshing;
            case MotionEvent.ACTION_MOVE:
                if (refreshing || listener == null) return false;
                dragging = true;
                moveContent(Math.max(0, ev.getY() - downY) / 2);
                header.setText(offset >= threshold ? "释放立即刷新" : "下拉可以刷新");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return false;
                dragging = false;
                if (offset >= threshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    noMoreData = false;
                    header.setText("正在刷新...");
                    settle(threshold, null);
                    listener.onRefresh(this);
                } else {
                    settle(0, null);
                }
                return true;
            default:
                return false;
        }
    }

    private void moveContent(float y) {
        offset = y;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) getChildAt(i).setTranslationY(y);
        }
    }

    private void settle(float y, Runnable end) {
        offset = y;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) getChildAt(i).animate().translationY(y).setDuration(250);
        }
        postDelayed(() -> {
            if (y == 0) header.setText("");
            if (end != null) end.run();
        }, 250);
    }
}
