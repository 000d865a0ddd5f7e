// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served): the calls a listener makes back.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends the refresh after {@code delayed} ms; {@code success} picks the message shown meanwhile. */
    RefreshLayout finishRefresh(int delayed, boolean success);

    /** Ends the load-more after {@code delayed} ms; with {@code noMoreData} no further load-more is asked for. */
    RefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData);

    /** Ends the load-more now; no further load-more is asked for until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
