/*
 * Binds one partner withdrawal record: the target card, the time, the amount, an optional
 * rejection reason and a colored status label. The label is chosen in two steps, audit status
 * first and payment status last, so a paid record ends with the paid label whatever its audit
 * status.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.PartnerAccountWithdrawalRecordsBean;

import java.util.List;

public class WithdrawalRecordsAdapter extends CommonAdapter<PartnerAccountWithdrawalRecordsBean> {
    public WithdrawalRecordsAdapter(Context context, List<PartnerAccountWithdrawalRecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(CommonViewHolder vh, int position, PartnerAccountWithdrawalRecordsBean itemData) {
        TextView tvBankName = vh.getView(R.id.tvBankCard);
        TextView tvCreateTime = vh.getView(R.id.tvCreateTime);
        TextView tvPaymentStatus = vh.getView(R.id.tvPaymentStatus);
        TextView tvAuditRemark = vh.getView(R.id.tvAuditRemark);
        TextView tvAmount = vh.getView(R.id.tvAmount);
        // Any exception, such as a null card or bank name reaching substring, ends the binding at
        // that point and is dropped. The remaining views stay as they were.
        try {
            // Shows the card's last four characters and the bank name's first character plus "**",
            // so a card ending "1234" shows "(1234)". A shorter card shows whole, and an empty bank
            // name shows only "**".
            tvBankName.setText("提现至" + itemData.getBankName() + "(" + itemData.getBankCard().substring(Math.max(0, itemData.getBankCard().length() - 4), itemData.getBankCard().length()) + ")" + itemData.getBankName().substring(0, Math.min(1, itemData.getBankName().length())) + "**");
            tvCreateTime.setText(itemData.getCreateTime());
            // Remark visibility is set here for every record, then set again below for rejected
            // ones.
            if (TextUtils.isEmpty(itemData.getAuditRemark())) {
                tvAuditRemark.setVisibility(View.GONE);
            } else {
                tvAuditRemark.setVisibility(View.VISIBLE);
                tvAuditRemark.setText("拒绝原因：" + itemData.getAuditRemark());
            }
            // The currency comes before the yuan sign, so currency "C" with amount 50 shows
            // "C￥50".
            tvAmount.setText(itemData.getCurrency() + "￥" + itemData.getAmount());
            // Only 10 and 20 are checked; every other audit value, including 0, falls to the third
            // label in green5.
            if (itemData.getAuditStatus() == 10) {
                tvPaymentStatus.setText("待审核");
                tvPaymentStatus.setTextColor(tvPaymentStatus.getContext().getResources().getColor(R.color.gray12));
            } else if (itemData.getAuditStatus() == 20) {
                tvPaymentStatus.setText("已拒绝");
                tvPaymentStatus.setTextColor(tvPaymentStatus.getContext().getResources().getColor(R.color.red1));
                if (TextUtils.isEmpty(itemData.getAuditRemark())) {
                    tvAuditRemark.setVisibility(View.GONE);
                } else {
                    tvAuditRemark.setVisibility(View.VISIBLE);
                }
                tvAuditRemark.setText("拒绝原因：" + itemData.getAuditRemark());
            } else {
                tvPaymentStatus.setText("已审核，待打款");
                tvPaymentStatus.setTextColor(tvPaymentStatus.getContext().getResources().getColor(R.color.green5));
            }
            // This runs after the audit branches, so it overrides their text and color. For
            // example, audit 30 with payment 20 ends as the paid label in gray12.
            if (itemData.getPaymentStatus() == 20) {
                tvPaymentStatus.setText("已打款");
                tvPaymentStatus.setTextColor(tvPaymentStatus.getContext().getResources().getColor(R.color.gray12));
            }
        } catch (Exception e) {

        }
    }
}
