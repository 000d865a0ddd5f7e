/*
 * Binds line-offer records to list rows, showing addresses, selling price, truck tonnages and a
 * special-offer marker. A tap on a row's slide text is forwarded to a RegularListener together
 * with that row's record. The listener is optional and is set after construction; until it is set,
 * taps do nothing.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.LineOfferPageForPartnerRecordsBean;
import com.sz.taizhou.agent.interfaces.RegularListener;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.List;

/**
 * 功能描述：常规适配器
 */
public class RegularAdapter extends CommonAdapter<LineOfferPageForPartnerRecordsBean> {

    /**
     * Null until setRegularListener is called. The click handler reads it at tap time, so a
     * listener set after rows are bound still receives their taps.
     */
    private RegularListener regularListener;

    public RegularAdapter(Context context, List<LineOfferPageForPartnerRecordsBean> data, int layoutId) {
        super(context, data, layoutId);

    }


    @Override
    public void convert(CommonViewHolder holder, int position, LineOfferPageForPartnerRecordsBean bean) {

        TextView truckTonnages = holder.getView(R.id.tvTruckTonnages);
        TextView tvConsignorAddr = holder.getView(R.id.tvConsignorAddr);
        TextView tvConsigneeAddr = holder.getView(R.id.tvConsigneeAddr);
        TextView tvDriverCurrencyPrefix = holder.getView(R.id.tvDriverCurrencyPrefix);
        TextView tvSliding = holder.getView(R.id.tvSlideText);
        TextView tvTruckTypeInfo = holder.getView(R.id.tvTruckTypeInfo);
        TextView tvToStrong = holder.getView(R.id.tvToStrong);
        TextView tvHui = holder.getView(R.id.tvHui);

        // tvToStrong is hidden on every bind, whatever the record holds.
        tvToStrong.setVisibility(View.GONE);

        tvConsignorAddr.setText(bean.getConsignorAddr());
        tvConsigneeAddr.setText(bean.getConsigneeAddr());
        // The selling price goes into the view named for the currency prefix; no separate prefix
        // is set here.
        tvDriverCurrencyPrefix.setText((bean.getSellingPrice()));
        truckTonnages.setText(bean.getTruckTonnages());
        // tvHui is shown or hidden on each bind, so its visibility always matches the current
        // record's flag.
        if (bean.getSpecialOfferFlag()) {
            tvHui.setVisibility(View.VISIBLE);
        } else {
            tvHui.setVisibility(View.GONE);
        }

        tvSliding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record passed is the one captured when the row was bound, and it is
                // forwarded only when CheckUtil.isFastClick() returns true.
                if (CheckUtil.isFastClick()) {
                    if (regularListener != null) {
                        regularListener.onRegularListener(bean);
                    }
                }
            }
        });

    }

    public void setRegularListener(RegularListener regularListener) {
        this.regularListener = regularListener;
    }

}
