/*
 * Fills one account-flow row with its creation time, business type name and signed amount.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.PartnerAccountRecordsBean;

import java.util.List;

/**
 * 流水记录适配器
 */
public class FlowRecordAdapter extends CommonAdapter<PartnerAccountRecordsBean> {

    public FlowRecordAdapter(Context context, List<PartnerAccountRecordsBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final PartnerAccountRecordsBean bean) {
        TextView tvCreateTime = holder.getView(R.id.tvCreateTime);
        TextView tvBusinessTypeName = holder.getView(R.id.tvBusinessTypeName);
        TextView tvAmount = holder.getView(R.id.tvAmount);
        tvCreateTime.setText(bean.getCreateTime());
        tvBusinessTypeName.setText(bean.getBusinessTypeName());
        // Type 2 is an outgoing payment shown with a minus sign, e.g. amount "12.50" gives
        // "-￥12.50". Every other type value, including unknown ones, gets a plus, giving
        // "+￥12.50".
        if (bean.getType() == 2) {//支出
            tvAmount.setText("-￥" + bean.getAmount());
        } else {
            tvAmount.setText("+￥" + bean.getAmount());
        }
    }
}
