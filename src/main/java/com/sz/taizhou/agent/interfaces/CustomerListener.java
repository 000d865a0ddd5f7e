/*
 * Customer record actions: edit a record, show its details, or call a phone number given as a
 * string.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.PageCreatedRecordsBean;

public interface CustomerListener {
    void onEdit(PageCreatedRecordsBean pageCreatedRecordsBean);
    void onDetail(PageCreatedRecordsBean pageCreatedRecordsBean);
    void phoneCall(String phone);
}
