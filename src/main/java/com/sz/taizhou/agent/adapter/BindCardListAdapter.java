/*
 * Binds each bank-card record to a list row, showing the bank name and only the tail of the card
 * number behind a fixed mask. Taps go to the BindCardListener passed to setBindCardListener. The
 * unbind label reports the record for unbinding, and a tap anywhere on the row reports it for
 * editing. Each tap calls the listener only when CheckUtil.isFastClick() returns true.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.PartnerAccountBankPageRecordsBean;
import com.sz.taizhou.agent.interfaces.BindCardListener;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.List;

/**
 * 银行卡列表适配器
 */
public class BindCardListAdapter extends CommonAdapter<PartnerAccountBankPageRecordsBean> {
    /**
     * Receives unbind and edit taps. The click handlers read this field when a tap happens, so it
     * has to be set before rows are tapped.
     */
    private BindCardListener bindCardListener;

    public BindCardListAdapter(Context context, List<PartnerAccountBankPageRecordsBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final PartnerAccountBankPageRecordsBean bean) {
        TextView tvBankName = holder.getView(R.id.tvBankName);
        TextView tvCardNumber = holder.getView(R.id.tvCardNumber);
        TextView tvUnbinding = holder.getView(R.id.tvUnbinding);
        tvBankName.setText(bean.getBankName());
        //显示一个银行卡后四位
        if (bean.getBankCard().length() > 4) {
            // A card longer than four characters keeps only its last four, e.g. "12345678" is
            // shown as "**** **** **** 5678".
            tvCardNumber.setText("**** **** **** " + bean.getBankCard().subSequence(bean.getBankCard().length() - 4, bean.getBankCard().length()));
        } else {
            // A card of four or fewer characters is appended whole, so "123" is shown as "****
            // **** **** 123".
            tvCardNumber.setText("**** **** **** " + bean.getBankCard());
        }
        tvUnbinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    bindCardListener.onUnbinding(bean);
                }
            }
        });
        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    // The row tap opens editing, while the unbind label above has its own handler.
                    bindCardListener.onEditCard(bean);
                }
            }
        });
    }

    public BindCardListener getBindCardListener() { return bindCardListener; }

    public void setBindCardListener(BindCardListener bindCardListener) {
        this.bindCardListener = bindCardListener;
    }

}
