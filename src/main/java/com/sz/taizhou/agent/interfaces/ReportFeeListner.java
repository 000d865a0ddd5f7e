/*
 * Fee record actions: view or edit one order fee record, each passed that record.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.WxOrderFeeByOrderBean;

public interface ReportFeeListner {
    void onLook(WxOrderFeeByOrderBean wxOrderFeeByOrderBean);
    void onEdit(WxOrderFeeByOrderBean wxOrderFeeByOrderBean);
}
