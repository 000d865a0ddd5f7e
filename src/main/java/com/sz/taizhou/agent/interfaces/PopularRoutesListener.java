/*
 * Callback passing the activity line record of a tapped popular route.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.PageActivityLineRecordsBean;

public interface PopularRoutesListener {
    void onPopularRoutes(PageActivityLineRecordsBean pageActivityLineRecordsBean);
}
