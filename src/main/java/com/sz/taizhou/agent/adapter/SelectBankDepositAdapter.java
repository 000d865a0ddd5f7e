/*
 * Binds a bank list row with its name and a logo loaded by Glide from the bean's URL, and forwards
 * a row tap with the bound bean to the listener registered through setClickListener.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.BankPageRecordsBean;
import com.sz.taizhou.agent.interfaces.SelectBankListener;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.List;

public class SelectBankDepositAdapter extends CommonAdapter<BankPageRecordsBean> {

    private SelectBankListener clickListener;

    public SelectBankDepositAdapter(Context context, List<BankPageRecordsBean> mdatas, int mLayoutResId) {
        super(context, mdatas, mLayoutResId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, BankPageRecordsBean bean) {
        // The listener is replaced on every bind, so a tap always reports the bean this row shows
        // now. The tap is forwarded only when CheckUtil.isFastClick returns true.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    // clickListener is only assigned through setClickListener, so it must be set
                    // before any row can be tapped.
                    clickListener.onClick(bean);

                }
            }
        });
        TextView bankName = holder.getView(R.id.tvName);
        ImageView ivLogo = holder.getView(R.id.ivLogoUrl);
        bankName.setText(bean.getName());
        Glide.with(ivLogo.getContext())
                .load(bean.getLogoUrl())
                .into(ivLogo);
    }

    public  void setClickListener (SelectBankListener selectBankListener){

        clickListener =selectBankListener;
    }
}
