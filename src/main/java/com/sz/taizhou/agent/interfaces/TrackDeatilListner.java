/*
 * Opens the attachments of one tracked order entry.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.ListOrderTrackedBean;

public interface TrackDeatilListner {
    void onToAttachments(ListOrderTrackedBean listOrderTrackedBean);
}
