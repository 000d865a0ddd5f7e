/*
 * Binds an expected-route record to a row, showing the loading and unloading region names, the
 * truck type and a validity label derived from the duration type. Edit, delete and whole-row taps
 * go to the CarSearchRouteListner passed to setCarSearchRouteListner. Each tap calls it only when
 * CheckUtil.isFastClick() returns true. The edit tap is also skipped when no listener has been
 * set.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.DriverExpectLineByIdBean;
import com.sz.taizhou.agent.interfaces.CarSearchRouteListner;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.List;

/**
 * 期望线路适配器
 */
public class CarSearchRouteAdapter extends CommonAdapter<DriverExpectLineByIdBean> {
    /**
     * Receives edit, delete and view-route taps for every row of this adapter.
     */
    private CarSearchRouteListner carSearchRouteListner;

    public CarSearchRouteAdapter(Context context, List<DriverExpectLineByIdBean> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(CommonViewHolder holder, int position, final DriverExpectLineByIdBean driverExpectLineByIdBean) {
        TextView tvLoadingAddress = holder.getView(R.id.tvLoadingAddress);//装货地
        TextView tvUnloadingAddress = holder.getView(R.id.tvUnloadingAddress);//卸货地
        TextView tvTruckType = holder.getView(R.id.tvTruckType);//车型
        TextView tvExpired = holder.getView(R.id.tvExpired);//过期时间
        TextView tvEdit = holder.getView(R.id.tvEdit);//编辑
        TextView tvDelete = holder.getView(R.id.tvDelete);//删除

        tvLoadingAddress.setText(driverExpectLineByIdBean.getConsignerRegionName());
        tvUnloadingAddress.setText(driverExpectLineByIdBean.getConsigneeRegionName());
        tvTruckType.setText(driverExpectLineByIdBean.getTruckType());
        // Duration type "50" means long-term validity and "60" means expired. Any other value
        // shows the start and end times instead.
        if (driverExpectLineByIdBean.getDurationType().equals("50")) {
            tvExpired.setText("长期有效");
            // Text color is set in every branch, so only the expired label is yellow6. A row that
            // was expired when last bound goes back to gray14 when bound to a valid route.
            tvExpired.setTextColor(tvExpired.getResources().getColor(R.color.gray14));
        } else if (driverExpectLineByIdBean.getDurationType().equals("60")) {//已过期
            tvExpired.setText("已过期");
            tvExpired.setTextColor(tvExpired.getResources().getColor(R.color.yellow6));
        } else {//时间段
            // Both times are joined as returned, e.g. start S and end E give "S - E".
            tvExpired.setText(driverExpectLineByIdBean.getDurationStartTime() + " - " + driverExpectLineByIdBean.getDurationEndTime());
            tvExpired.setTextColor(tvExpired.getResources().getColor(R.color.gray14));
        }
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    if (carSearchRouteListner != null) {
                        carSearchRouteListner.edit(driverExpectLineByIdBean);
                    }
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    carSearchRouteListner.delete(driverExpectLineByIdBean);
                }
            }
        });
        // A tap elsewhere on the row asks the listener to show the route.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtil.isFastClick()) {
                    carSearchRouteListner.viewRoute(driverExpectLineByIdBean);
                }
            }
        });
    }

    /**
     * Stores the listener read by all three tap handlers.
     */
    public void setCarSearchRouteListner(CarSearchRouteListner carSearchRouteListner) {
        this.carSearchRouteListner = carSearchRouteListner;
    }
}
