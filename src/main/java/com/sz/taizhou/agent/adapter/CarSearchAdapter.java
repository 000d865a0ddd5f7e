/*
 * Fills a vehicle-source row from a CarSearchForGoodsPageRecordsBean. It shows the order id, truck
 * type, amount with its currency prefix, goods and loading text, origin and destination names, and
 * an optional distance. It also shows special-area tags, loading and unloading point counts, and
 * up to three fee lines. Each record-dependent view gets its visibility set on every branch, so a
 * row bound earlier never keeps a shown or hidden state. A tap on the order area passes the record
 * to the CarSearchListener from setCarSearchListener, only when CheckUtil.isFastClick() returns
 * true.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.CarSearchForGoodsPageRecordsBean;
import com.sz.taizhou.agent.interfaces.CarSearchListener;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.List;

/**
 * 车源查询
 */
public class CarSearchAdapter extends CommonAdapter<CarSearchForGoodsPageRecordsBean> {
    /**
     * Receives the order-taking tap. It is read when the tap happens, not when the row is bound.
     */
    private CarSearchListener mCarSearchListener;

    public CarSearchAdapter(Context context, List<CarSearchForGoodsPageRecordsBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final CarSearchForGoodsPageRecordsBean bean) {
        LinearLayout llTitle = holder.getView(R.id.llTitle);//标题层
        TextView tvTopLine = holder.getView(R.id.tvTopLine);
        ImageView ivDirection = holder.getView(R.id.ivDirection);
        TextView tvAmount = holder.getView(R.id.tvAmount);//费用
        TextView tvDriverCurrencyPrefix = holder.getView(R.id.tvDriverCurrencyPrefix);//费用单位
        TextView tvUnloadTag = holder.getView(R.id.tvUnloadTag);//卸货点标签
        TextView tvUnloadPoint = holder.getView(R.id.tvUnloadPoint);//卸货点
        TextView tvLoadingTag = holder.getView(R.id.tvLoadingTag);//装货点多处标签
        TextView tvLoadingPoint = holder.getView(R.id.tvLoadingPoint);//全部装货点
        TextView tvDistanceMsg = holder.getView(R.id.tvDistanceMsg);
        TextView tvTruckType = holder.getView(R.id.tvTruckType);//车型
        TextView tvSlideText = holder.getView(R.id.tvSlideText);
        TextView tvOrder = holder.getView(R.id.tvOrder);//订单ID
        TextView tvGoogsWeightMsg = holder.getView(R.id.tvGoogsWeightMsg);//货物名称
        TextView tvReturnGoogsWeightMsg = holder.getView(R.id.tvReturnGoogsWeightMsg);//货物名称
        TextView tvSimpleConsignerRegionName = holder.getView(R.id.tvSimpleConsignerRegionName);//始发地
        TextView tvSimpleReturnConsigneeRegionName = holder.getView(R.id.tvSimpleReturnConsigneeRegionName);//目的地
        TextView tvNormalLoadingMassage = holder.getView(R.id.tvNormalLoadingMassage);//装包方式
        LinearLayout llReturnLoadingMassage = holder.getView(R.id.llReturnLoadingMassage);//返程装包方式层
        // Visibility is decided by getDistance(), but the text shown is getDistanceMsg(), so an
        // empty distance hides the line even when a message exists.
        if (!TextUtils.isEmpty(bean.getDistance())) {
            tvDistanceMsg.setVisibility(View.VISIBLE);
            tvDistanceMsg.setText(bean.getDistanceMsg());
        } else {
            tvDistanceMsg.setVisibility(View.GONE);
        }
        tvTruckType.setText(bean.getTruckType());
        tvAmount.setText(bean.getAmount());
        tvDriverCurrencyPrefix.setText(bean.getDriverCurrencyPrefix());
        tvNormalLoadingMassage.setText(bean.getLoadingMassage());
        RelativeLayout rlSeizeOrders = holder.getView(R.id.rlSeizeOrders);
        tvOrder.setText(bean.getOrderId());
        // These settings do not depend on the record and are applied on every bind. The title and
        // top line are shown, with the yellow background and the route direction icon. The
        // return-trip loading layer and return goods weight are hidden.
        llTitle.setVisibility(View.VISIBLE);
        tvTopLine.setVisibility(View.VISIBLE);
        rlSeizeOrders.setBackgroundResource(R.drawable.shape_item_yellow);
        ivDirection.setImageResource(R.mipmap.ic_lujing);
        // Made visible here and then decided again by the loading-address count below, which wins
        // because it runs later.
        tvLoadingPoint.setVisibility(View.VISIBLE);
        tvGoogsWeightMsg.setText(bean.getGoogsWeightMsg());
        llReturnLoadingMassage.setVisibility(View.GONE);
        tvReturnGoogsWeightMsg.setVisibility(View.GONE);
        tvSimpleConsignerRegionName.setText(bean.getSimpleConsignerRegionName());
        tvSimpleReturnConsigneeRegionName.setText(bean.getSimpleConsigneeRegionName());
        // The loading tag shows the first consigner special area. Only when that list is null or
        // empty does it fall back to the first return-consignee area, and with neither it is
        // hidden.
        if (bean.getConsignerRegionSpecialAreas() != null && bean.getConsignerRegionSpecialAreas().size() > 0) {
            tvLoadingTag.setVisibility(View.VISIBLE);
            tvLoadingTag.setText(bean.getConsignerRegionSpecialAreas().get(0));
        } else if (bean.getReturnConsigneeRegionSpecialAreas() != null && bean.getReturnConsigneeRegionSpecialAreas().size() > 0) {
            tvLoadingTag.setVisibility(View.VISIBLE);
            tvLoadingTag.setText(bean.getReturnConsigneeRegionSpecialAreas().get(0));
        } else {
            tvLoadingTag.setVisibility(View.GONE);
        }
        // The unloading tag follows the same rule: the first consignee special area, else the
        // first return-consigner area, else hidden.
        if (bean.getConsigneeRegionSpecialAreas() != null && bean.getConsigneeRegionSpecialAreas().size() > 0) {
            tvUnloadTag.setVisibility(View.VISIBLE);
            tvUnloadTag.setText(bean.getConsigneeRegionSpecialAreas().get(0));
        } else if (bean.getReturnConsignerRegionSpecialAreas() != null && bean.getReturnConsignerRegionSpecialAreas().size() > 0) {
            tvUnloadTag.setVisibility(View.VISIBLE);
            tvUnloadTag.setText(bean.getReturnConsignerRegionSpecialAreas().get(0));
        } else {
            tvUnloadTag.setVisibility(View.GONE);
        }

        // A count line is shown only when the string is non-empty and not exactly "1". For
        // example, "3" shows "共3个装货点", while "1" or "" hides the line. The test is a string
        // comparison, so "01" is still shown.
        if (!TextUtils.isEmpty(bean.getLoadingAddressCount()) && !bean.getLoadingAddressCount().equals("1")) {
            tvLoadingPoint.setVisibility(View.VISIBLE);
            tvLoadingPoint.setText("共" + bean.getLoadingAddressCount() + "个装货点");
        } else {
            tvLoadingPoint.setVisibility(View.GONE);
        }
        // The unloading-point line is driven by the return loading-address count, with the same
        // non-empty and not-"1" test.
        if (!TextUtils.isEmpty(bean.getReturnLoadingAddressCount()) && !bean.getReturnLoadingAddressCount().equals("1")) {
            tvUnloadPoint.setVisibility(View.VISIBLE);
            tvUnloadPoint.setText("共" + bean.getReturnLoadingAddressCount() + "个卸货点");
        } else {
            tvUnloadPoint.setVisibility(View.GONE);
        }
        TextView tvSubsidy1 = holder.getView(R.id.tvSubsidy1);//费用信息
        TextView tvSubsidy2 = holder.getView(R.id.tvSubsidy2);//费用信息
        TextView tvSubsidy3 = holder.getView(R.id.tvSubsidy3);//费用信息

        // At most three fee messages are shown, and entries past the third are ignored. When the
        // list is null, the three views are hidden.
        if (bean.getFeeMessage() != null) {
            // Each of the three views checks the list size on its own. A two-item list shows the
            // first two and hides the third, and an empty list hides all three.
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

        // The whole order area is the tap target, and the bean passed on is the one captured when
        // this row was bound.
        rlSeizeOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {

                    mCarSearchListener.onReceivingOrders(bean);
                }
            }
        });
    }

    /**
     * Stores the listener that the order-area tap calls.
     */
    public void setCarSearchListener(CarSearchListener carSearchListener) {
        this.mCarSearchListener = carSearchListener;
    }

}
