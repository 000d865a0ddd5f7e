/*
 * Finds the text views and layouts of one order row in a RecyclerView once, in the constructor,
 * and keeps them in public fields for an adapter to fill on each bind. Beside the consigner and
 * consignee region views, it keeps a second pair of region views.
 */
package com.sz.taizhou.agent.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.agent.R;

public class OrderRoundViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTruckType, tvroundTripStatus, tv_sysOrderNo, tv_status, tvConsignerRegionName, tvConsigneeRegionName;
    /**
     * iv_cp is typed as TextView, so the view with that id in the inflated layout must be a
     * TextView, or the assignment throws ClassCastException.
     */
    public TextView tvOrderAmount, tvPricePrefix, iv_cp;
    public LinearLayout llOrderDetails, llExpenseDetails;
    public TextView tvRoundTripConsigneeRegionName,tvRoundTripConsignerRegionName;//往返 装货地 卸货地

    public OrderRoundViewHolder(View itemView) {
        super(itemView);
        llOrderDetails = itemView.findViewById(R.id.llOrderDetails);
        llExpenseDetails = itemView.findViewById(R.id.llExpenseDetails);
        tvOrderAmount = itemView.findViewById(R.id.tvOrderAmount);
        tvPricePrefix = itemView.findViewById(R.id.tvPricePrefix);
        iv_cp = itemView.findViewById(R.id.iv_cp);
        tvTruckType = itemView.findViewById(R.id.tvTruckType);
        tvroundTripStatus = itemView.findViewById(R.id.tvroundTripStatus);
        tv_sysOrderNo = itemView.findViewById(R.id.tv_sysOrderNo);
        // tv_status is bound to the view whose id is tvState, so a layout search for a tv_status
        // id will not find it.
        tv_status = itemView.findViewById(R.id.tvState);
        tvConsignerRegionName = itemView.findViewById(R.id.tvConsignerRegionName);
        tvConsigneeRegionName = itemView.findViewById(R.id.tvConsigneeRegionName);
        tvRoundTripConsigneeRegionName = itemView.findViewById(R.id.tvRoundTripConsigneeRegionName);
        tvRoundTripConsignerRegionName = itemView.findViewById(R.id.tvRoundTripConsignerRegionName);
    }
}
