/*
 * Binds a customer record to a row showing the name, mobile number and accumulated commission.
 * Three taps go to the CustomerListener from setCustomerListener: commission details, edit and
 * phone call. Each tap calls the listener only when CheckUtil.isFastClick() returns true.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.PageCreatedRecordsBean;
import com.sz.taizhou.agent.interfaces.CustomerListener;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.List;

public class CustomerListAdapter extends CommonAdapter<PageCreatedRecordsBean> {
    /**
     * Read when a tap happens, so it has to be set before rows are tapped.
     */
    private CustomerListener customerListener;

    public CustomerListAdapter(Context context, List<PageCreatedRecordsBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final PageCreatedRecordsBean bean) {
        TextView tvCommissionDetails = holder.getView(R.id.tvCommissionDetails);
        TextView tvCustomerName = holder.getView(R.id.tvCustomerName);
        TextView tvContactInformation = holder.getView(R.id.tvContactInformation);
        TextView tvCommission = holder.getView(R.id.tvCommission);
        TextView tvMakingPhoneCalls = holder.getView(R.id.tvMakingPhoneCalls);
        TextView tvEdit = holder.getView(R.id.tvEdit);
        tvCustomerName.setText(bean.getCustomerName());
        tvContactInformation.setText(bean.getMobile());
        // The amount is appended after the yuan sign as returned, e.g. "35" gives "累计佣金：￥35".
        tvCommission.setText("累计佣金：￥" + bean.getCommissionAmount());
        tvCommissionDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    customerListener.onDetail(bean);
                }
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    customerListener.onEdit(bean);
                }
            }
        });
        tvMakingPhoneCalls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    // The call action receives only the mobile string, the same value shown in the
                    // contact line, not the whole record.
                    customerListener.phoneCall(bean.getMobile());
                }
            }
        });
    }

    /**
     * Stores the listener used by the details, edit and call taps.
     */
    public void setCustomerListener(CustomerListener customerListener) {
        this.customerListener = customerListener;
    }

}
