/*
 * Caches the views of one order row in a RecyclerView, so an adapter can set text, visibility and
 * listeners on each bind without calling findViewById again. Every lookup runs once in the
 * constructor against the inflated item view. Any id missing from that layout leaves its field
 * null, so the layout and these fields must stay in step.
 */
package com.sz.taizhou.agent.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.agent.R;

public class OrderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each field is bound to the id of the same spelling, underscores included, so renaming a
     * field or an id means changing both.
     */
    public TextView tvTruckType,tvType, tvStart, tvEscalation, tvDetails,
            tv_sysOrderNo, tv_status,
            tv_consignerRegionName, tvConsignerName, tvConsignerMobile, tvLoadingTimeBegin,
            tvConsigneeRegionName, tvConsigneeName, tvConsigneeMobile, tvUnloadTimeBegin,tvUnloadingLine;
    /**
     * iv_cp is typed as TextView, so the layout view with that id must be a TextView, or the
     * assignment throws ClassCastException.
     */
    public TextView tvOrderAmount, tvPricePrefix, iv_cp, tvFile;
    public LinearLayout llBottom, llExpenseDetails;
    public TextView tvMultipleUnloading, tvMultiplePoints, tvInstallTwo, tvTnloadTextTwo;//多个装车点/卸车点/装车点2/卸车点2

    public OrderViewHolder(View itemView) {
        super(itemView);
        tvTruckType = itemView.findViewById(R.id.tvTruckType);
        tvType = itemView.findViewById(R.id.tvType);
        tvStart = itemView.findViewById(R.id.tvStart);
        tvEscalation = itemView.findViewById(R.id.tvEscalation);
        tvDetails = itemView.findViewById(R.id.tvDetails);
        tv_sysOrderNo = itemView.findViewById(R.id.tv_sysOrderNo);
        tv_status = itemView.findViewById(R.id.tv_status);
        tv_consignerRegionName = itemView.findViewById(R.id.tv_consignerRegionName);
        tvConsignerName = itemView.findViewById(R.id.tvConsignerName);
        tvConsignerMobile = itemView.findViewById(R.id.tvConsignerMobile);
        tvLoadingTimeBegin = itemView.findViewById(R.id.tvLoadingTimeBegin);
        tvConsigneeRegionName = itemView.findViewById(R.id.tvConsigneeRegionName);
        tvConsigneeName = itemView.findViewById(R.id.tvConsigneeName);
        tvConsigneeMobile = itemView.findViewById(R.id.tvConsigneeMobile);
        tvUnloadTimeBegin = itemView.findViewById(R.id.tvUnloadTimeBegin);
        tvOrderAmount = itemView.findViewById(R.id.tvOrderAmount);
        iv_cp = itemView.findViewById(R.id.iv_cp);
        tvFile = itemView.findViewById(R.id.tvFile);
        tvPricePrefix = itemView.findViewById(R.id.tvPricePrefix);
        // llExpenseDetails is the only layout bound here; llBottom is looked up at the end, after
        // the point views.
        llExpenseDetails = itemView.findViewById(R.id.llExpenseDetails);
        tvMultipleUnloading = itemView.findViewById(R.id.tvMultipleUnloading);
        tvMultiplePoints = itemView.findViewById(R.id.tvMultiplePoints);
        tvInstallTwo = itemView.findViewById(R.id.tvInstallTwo);
        tvTnloadTextTwo = itemView.findViewById(R.id.tvTnloadTextTwo);
        tvUnloadingLine=itemView.findViewById(R.id.tvUnloadingLine);
        // Each lookup searches the item view on its own, so the order of these calls does not
        // matter, and a new field can be added anywhere in the list.
        llBottom = itemView.findViewById(R.id.llBottom);
    }
}
