/*
 * Fills one commission row with the booked amount, the entry time and the source customer, each
 * after a fixed label. The amount label ends with a yuan sign. Rows have no click handling.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.PartnerCommissionPageRecordsBean;

import java.util.List;

public class CommissionDetailAdapter extends CommonAdapter<PartnerCommissionPageRecordsBean> {

    public CommissionDetailAdapter(Context context, List<PartnerCommissionPageRecordsBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final PartnerCommissionPageRecordsBean bean) {
        TextView tvBookingCommissionAmount = holder.getView(R.id.tvBookingCommissionAmount);
        TextView tvEntryTime = holder.getView(R.id.tvEntryTime);
        TextView tvCustomerSource = holder.getView(R.id.tvCustomerSource);
        // Values are appended as returned, e.g. amount "20.00" shows "入账佣金：￥20.00".
        tvBookingCommissionAmount.setText("入账佣金：￥" + bean.getAmount());
        tvEntryTime.setText("入账时间：" + bean.getEntryTime());
        tvCustomerSource.setText("来源客户：" + bean.getCustomerName());
    }
}
