/*
 * Binds one promoted route per row, showing the struck-through original price, final price, both
 * addresses, tonnage and truck type. A tap on the slide text is forwarded to a
 * PopularRoutesListener.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.PageActivityLineRecordsBean;
import com.sz.taizhou.agent.interfaces.PopularRoutesListener;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.List;

public class HomeAdapter extends CommonAdapter<PageActivityLineRecordsBean> {
    private PopularRoutesListener popularRoutesListener;

    public HomeAdapter(Context context, List<PageActivityLineRecordsBean> mDatas, int resource) {
        super(context, mDatas, resource);
    }

    @Override
    public void convert(CommonViewHolder helper, int position, PageActivityLineRecordsBean record) {
        TextView tvTonnage = helper.getView(R.id.tvTonnage);
        TextView tvSlideText = helper.getView(R.id.tvSlideText);
        TextView tvConsignorAddr = helper.getView(R.id.tvConsignorAddr);
        TextView tvConsigneeAddr = helper.getView(R.id.tvConsigneeAddr);
        TextView tvFinalPrice = helper.getView(R.id.tvFinalPrice);
        TextView tvTruckTypeInfo = helper.getView(R.id.tvTruckTypeInfo);
        TextView tvHui = helper.getView(R.id.tvHui);
        TextView tvSellingPrice = helper.getView(R.id.tvSellingPrice);

        tvSellingPrice.setText(record.getSellingPrice());
        tvConsignorAddr.setText(record.getConsignorAddr());
        tvConsigneeAddr.setText(record.getConsigneeAddr());
        tvFinalPrice.setText(record.getFinalSellingPrice());
        tvTonnage.setText(record.getTruckTonnages());
        tvTruckTypeInfo.setText(record.getTruckTypeInfo());

        //加删除简线
        tvSellingPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The setFlags call above replaces every paint flag with strike-through alone, which
        // clears anti-aliasing, so this line turns it back on; swapping the two calls would leave
        // the price text jagged.
        tvSellingPrice.getPaint().setAntiAlias(true);

        tvSlideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is forwarded only when CheckUtil.isFastClick() returns true;
                // popularRoutesListener has to be set through setPopularRoutesListener before any
                // tap passes this check.
                if (CheckUtil.isFastClick()) {
                    popularRoutesListener.onPopularRoutes(record);
                }
            }
        });
    }

    public void setPopularRoutesListener(PopularRoutesListener popularRoutesListener) {
        this.popularRoutesListener = popularRoutesListener;
    }
}
