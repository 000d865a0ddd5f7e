/*
 * Binds one trip expense row: the cost name, the prefixed amount, and a status label chosen by
 * comparing the fee status with five FeeStatusEnum states.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.DriverAppOrderFees;
import com.sz.taizhou.agent.enums.FeeStatusEnum;

import java.util.List;

public class TravelExpensesAdapter extends CommonAdapter<DriverAppOrderFees> {
    public TravelExpensesAdapter(Context context, List<DriverAppOrderFees> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder vh, int position, DriverAppOrderFees driverAppOrderFees) {
        TextView tvFeeStatus = vh.getView(R.id.tvFeeStatus);
        TextView orderAmount = vh.getView(R.id.tvCostAmount);
        TextView costName = vh.getView(R.id.tvCostName);
        costName.setText(driverAppOrderFees.getCostName());
        // The prefix and amount are joined by one space, so prefix "X" with amount 12.5 shows "X
        // 12.5".
        orderAmount.setText(driverAppOrderFees.getPricePrefix() + " " + driverAppOrderFees.getOrderAmount());
        // Each branch compares with a state taken from FeeStatusEnum, so the labels follow the
        // enum's state values. A status equal to none of the five leaves the label's text as it
        // was.
        if (driverAppOrderFees.getFeeStatus() == FeeStatusEnum.AUDIT.getState()) {
            tvFeeStatus.setText("待审核");
        } else if (driverAppOrderFees.getFeeStatus() == FeeStatusEnum.TO_BE_SUBMITTED.getState()) {
            tvFeeStatus.setText("待提交");
        } else if (driverAppOrderFees.getFeeStatus() == FeeStatusEnum.REJECTED.getState()) {
            tvFeeStatus.setText("已拒绝");
        } else if (driverAppOrderFees.getFeeStatus() == FeeStatusEnum.AUDITED.getState()) {
            tvFeeStatus.setText("已审核");
        } else if (driverAppOrderFees.getFeeStatus() == FeeStatusEnum.CANCELED.getState()) {
            tvFeeStatus.setText("已取消");
        }
    }
}
