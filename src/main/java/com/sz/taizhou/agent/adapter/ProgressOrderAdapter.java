/*
 * Binds one grabbed-order progress record to a list row: up to three fee messages, a state text
 * derived from status and countdown, route, truck and price fields, and styling that depends on
 * status and type. Every view is set on each bind, either shown or gone and coloured in both
 * branches, so nothing from an earlier bind of the same views remains.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.OrderGrabbingPageBean;
import com.sz.taizhou.agent.enums.StatusEnum;
import com.sz.taizhou.agent.enums.TypeEnum;
import com.sz.taizhou.agent.utils.CityUtils;

import java.util.List;

/**
 * Holds no state of its own; everything shown comes from the record passed to convert.
 */
public class ProgressOrderAdapter extends CommonAdapter<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean> {


    public ProgressOrderAdapter(Context context, List<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, OrderGrabbingPageBean.OrderGrabbingPageRecordsBean bean) {

        TextView tvProgressTime = holder.getView(R.id.tvProgressTime);
        TextView tvProgressConsignerRegionName = holder.getView(R.id.tvProgressSimpleConsignerRegionName);
        TextView tvProgressTruckType = holder.getView(R.id.tvProgressTruckType);
        TextView tvProgressOrderGrabbingCountMessage = holder.getView(R.id.tvProgressOrderGrabbingCountMessage);
        TextView tvProgressDriverCurrencyPrefix = holder.getView(R.id.tvProgressDriverCurrencyPrefix);
        TextView tvProgressReturnConsigneeRegionName = holder.getView(R.id.tvProgressReturnConsigneeRegionName);
        TextView tvProgressOrderState = holder.getView(R.id.tvProgressOrderState);
        TextView tvProgressAmount = holder.getView(R.id.tvProgressAmount);
        ImageView ivSuccess = holder.getView(R.id.ivSuccess);
        LinearLayout llProgressBg = holder.getView(R.id.llProgressBg);
        ImageView ivType = holder.getView(R.id.ivType);

        TextView tvSubsidy1 = holder.getView(R.id.tvSubsidy1);
        TextView tvSubsidy2 = holder.getView(R.id.tvSubsidy2);
        TextView tvSubsidy3 = holder.getView(R.id.tvSubsidy3);


        // A null or empty fee list hides all three subsidy views.
        if (bean.getFeeMessage() != null) {

            // Each subsidy view maps to one list index. With two messages, tvSubsidy1 and
            // tvSubsidy2 show entries 0 and 1 and tvSubsidy3 is gone. Entries past index 2 are
            // never shown.
            if (bean.getFeeMessage().size() > 0) {
                tvSubsidy1.setText(bean.getFeeMessage().get(0));
                tvSubsidy1.setVisibility(View.VISIBLE);
            } else {
                tvSubsidy1.setVisibility(View.GONE);
            }

            if (bean.getFeeMessage().size() > 1) {
                tvSubsidy2.setText(bean.getFeeMessage().get(1));
                tvSubsidy2.setVisibility(View.VISIBLE);
            } else {
                tvSubsidy2.setVisibility(View.GONE);
            }

            if (bean.getFeeMessage().size() > 2) {

                tvSubsidy3.setText(bean.getFeeMessage().get(2));
                tvSubsidy3.setVisibility(View.VISIBLE);

            } else {
                tvSubsidy3.setVisibility(View.GONE);
            }
        } else {
            tvSubsidy1.setVisibility(View.GONE);
            tvSubsidy2.setVisibility(View.GONE);
            tvSubsidy3.setVisibility(View.GONE);
        }


        // NOT_SNATCHED, and any status not matched below, shows no state text.
        tvProgressOrderState.setText("");
        // SNATCHED and LOADING build the same text from the countdown. A countdown of 0 gives
        // "PK中...", and a countdown of 5 gives "等待结果中5s". FAIL and SUCCESS each show a fixed text.
        if (StatusEnum.fromInteger(bean.getStatus()) != StatusEnum.NOT_SNATCHED) {
            if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.SNATCHED) {
                if (bean.getCountdown() == 0) {
                    tvProgressOrderState.setText("PK中...");
                } else {
                    tvProgressOrderState.setText("等待结果中" + bean.getCountdown() + "s");
                }
            } else if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.LOADING) {
                if (bean.getCountdown() == 0) {
                    tvProgressOrderState.setText("PK中...");
                } else {
                    tvProgressOrderState.setText("等待结果中" + bean.getCountdown() + "s");
                }

            } else if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.FAIL) {
                tvProgressOrderState.setText("未抢到订单");
            } else if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.SUCCESS) {
                tvProgressOrderState.setText("抢单成功");
            }


        }
        tvProgressDriverCurrencyPrefix.setText(bean.getDriverCurrencyPrefix());
        tvProgressTime.setText(bean.getLoadingMassage());
        // Both region names pass through CityUtils.SeizeOrdersCitySub before display; the other
        // fields are shown as received.
        tvProgressConsignerRegionName.setText(CityUtils.SeizeOrdersCitySub(bean.getSimpleConsignerRegionName()));
        tvProgressTruckType.setText(bean.getTruckType());
        tvProgressOrderGrabbingCountMessage.setText(bean.getOrderGrabbingCountMessage());
        tvProgressReturnConsigneeRegionName.setText(CityUtils.SeizeOrdersCitySub(bean.getSimpleConsigneeRegionName()));
        tvProgressAmount.setText(bean.getAmount());

        // Only SUCCESS shows ivSuccess, the shape_item_gree4 background and green5 state text.
        // Every other status, NOT_SNATCHED included, gets shape_item_gray4 with white state text.
        // The colours are read through tvProgressAmount's Resources.
        if (StatusEnum.fromInteger(bean.getStatus()) == StatusEnum.SUCCESS) {
            ivSuccess.setVisibility(View.VISIBLE);
            llProgressBg.setBackgroundResource(R.drawable.shape_item_gree4);
            tvProgressOrderState.setTextColor(tvProgressAmount.getResources().getColor(R.color.green5));
        } else {
            ivSuccess.setVisibility(View.GONE);
            llProgressBg.setBackgroundResource(R.drawable.shape_item_gray4);
            tvProgressOrderState.setTextColor(tvProgressAmount.getResources().getColor(R.color.white));
        }

        // ROUND selects ic_right_wanfan; every other type value gets ic_lujing.
        if (TypeEnum.fromInteger(bean.getType()) == TypeEnum.ROUND) {
            ivType.setImageResource(R.mipmap.ic_right_wanfan);
        } else {
            ivType.setImageResource(R.mipmap.ic_lujing);
        }

    }
}
