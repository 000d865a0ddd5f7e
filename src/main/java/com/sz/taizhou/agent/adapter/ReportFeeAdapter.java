/*
 * Lists the fees reported on an order, one row per fee, with its name, status, amount or quantity,
 * and a return reason when rejected. The FeeStatusEnum value drives the status colour and the
 * return-reason block. Taps on the row or its modify button hand the fee record to a
 * ReportFeeListner for viewing or editing.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.WxOrderFeeByOrderBean;
import com.sz.taizhou.agent.enums.FeeStatusEnum;
import com.sz.taizhou.agent.interfaces.ReportFeeListner;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.List;

public class ReportFeeAdapter extends CommonAdapter<WxOrderFeeByOrderBean> {

    private ReportFeeListner reportFeeListner;


    public ReportFeeAdapter(Context context, List<WxOrderFeeByOrderBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    /**
     * Counts rows directly from the inherited list mdatas, one row per fee record.
     */
    @Override
    public int getItemCount() {
        return mdatas.size();
    }

    public void setReportFeeListner(ReportFeeListner reportFeeListner) {
        this.reportFeeListner = reportFeeListner;
    }


    @Override
    public void convert(CommonViewHolder holder, int position, WxOrderFeeByOrderBean bean) {

        TextView tvCostName = holder.getView(R.id.tvCostName);
        TextView tvRMB = holder.getView(R.id.tvRMB);
        TextView tvState = holder.getView(R.id.tvFeeStatusName);
        TextView tvAuditExplain = holder.getView(R.id.tvAuditExplain);
        LinearLayout llAuditExplain = holder.getView(R.id.llAuditExplain);
        LinearLayout llFee = holder.getView(R.id.llFee);
        TextView tvModify = holder.getView(R.id.tvModify);
        TextView tvSeat = holder.getView(R.id.tvSeat);

        tvState.setText(bean.getFeeStatusName());

        // With no unit name, the row shows the currency, a space and the amount, whatever the
        // status.
        if (TextUtils.isEmpty(bean.getFeeUnitName())) {

            tvRMB.setText(bean.getOriginalCurrency() + " " + bean.getOriginalAmount());
        } else {

            // With a unit name, only AUDITED fees show currency and amount followed by the
            // bracketed quantity; every other status shows the bracketed quantity alone.
            if (bean.getFeeStatus() == FeeStatusEnum.AUDITED.getState()) {

                // The quantity is wrapped in a Double and truncated by intValue, so 2.7 with unit
                // "kg" shows "(2kg)". If that conversion throws, the raw value is concatenated
                // unchanged.
                try {
                    tvRMB.setText(bean.getOriginalCurrency() + " " + bean.getOriginalAmount() + " (" + (
                            new Double(bean.getNumber())).intValue() + bean.getFeeUnitName() + ")");
                } catch (Exception e) {
                    tvRMB.setText(bean.getOriginalCurrency() + " " + bean.getOriginalAmount() + " (" + bean.getNumber() +
                            bean
                                    .getFeeUnitName() + ")");

                }
            } else {

                try {
                    tvRMB.setText("(" + (new Double(bean.getNumber())).intValue() + bean.getFeeUnitName() + ")");

                } catch (Exception e) {
                    tvRMB.setText("(" + (bean.getNumber()) + bean.getFeeUnitName() + ")");


                }

            }
        }

        // Both rejected-only views are hidden first and shown again below only for REJECTED, so an
        // earlier bind never leaves them visible.
        tvSeat.setVisibility(View.GONE);
        llAuditExplain.setVisibility(View.GONE);

        tvCostName.setText(bean.getCostName());
        // The reason text is always filled in, but its block is visible only for REJECTED fees.
        tvAuditExplain.setText("退回原因：" + bean.getAuditExplain());

        // For TO_BE_SUBMITTED, and any status not matched below, the state text colour is left as
        // it was.
        if (bean.getFeeStatus() != FeeStatusEnum.TO_BE_SUBMITTED.getState()) {

            if (bean.getFeeStatus() == FeeStatusEnum.AUDIT.getState()) {
                tvState.setTextColor(tvState.getResources().getColor(R.color.blue1));
            } else if (bean.getFeeStatus() == FeeStatusEnum.REJECTED.getState()) {
                tvState.setTextColor(tvState.getResources().getColor(R.color.red1));
                llAuditExplain.setVisibility(View.VISIBLE);
                tvSeat.setVisibility(View.VISIBLE);
            } else if (bean.getFeeStatus() == FeeStatusEnum.AUDITED.getState()) {
                tvState.setTextColor(tvState.getResources().getColor(R.color.green));
            } else if (bean.getFeeStatus() == FeeStatusEnum.CANCELED.getState()) {
                tvState.setTextColor(tvState.getResources().getColor(R.color.text_color_gray));
            }

        }

        // The row opens the fee for viewing and tvModify opens it for editing. Both pass the bound
        // record, and only when CheckUtil.isFastClick() returns true.
        llFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {

                    reportFeeListner.onLook(bean);
                }
            }
        });


        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {

                    reportFeeListner.onEdit(bean);
                }
            }
        });


    }
}
