/*
 * Binds each loading or unloading point of one order into a list row. A point counts as unloading
 * when it carries a consignee region, and as loading otherwise. The owner sets the two shared time
 * strings and the order record through the setters before the list binds, because convert reads
 * them for every row. The order's status decides whether the contact rows show. The base adapter's
 * mdatas list supplies the row count that marks the last row.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.ConsignerBean;
import com.sz.taizhou.agent.bean.ListDriverAppOrderPageRecordsBean;
import com.sz.taizhou.agent.enums.SysOrderStatusEnum;

import java.util.List;

public class MultipleLoadingPointsAdapter extends CommonAdapter<ConsignerBean> {

    /**
     * One unloading time for the whole order, shown on every unloading row; convert never reads a
     * time from the point itself.
     */
    private String unloadTimeBegin;

    /**
     * One loading time for the whole order, shown only when the first row is a loading point.
     */
    private String loadingTimeBegin;

    /**
     * Parent order whose status controls the contact rows; convert dereferences it on every bind,
     * so it must be set before the list first draws.
     */
    private ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean;

    public MultipleLoadingPointsAdapter(Context mContext, List<ConsignerBean> mdatas, int mLayoutId) {
        super(mContext, mdatas, mLayoutId);
    }

    public String getUnloadTimeBegin() { return unloadTimeBegin; }

    public String getLoadingTimeBegin() { return loadingTimeBegin; }

    public ListDriverAppOrderPageRecordsBean getListDriverAppOrderPageRecordsBean() { return listDriverAppOrderPageRecordsBean; }

    public void setUnloadTimeBegin(String unloadTimeBegin) {
        this.unloadTimeBegin = unloadTimeBegin;
    }

    public void setLoadingTimeBegin(String loadingTimeBegin) {
        this.loadingTimeBegin = loadingTimeBegin;
    }

    public void setListDriverAppOrderPageRecordsBean(ListDriverAppOrderPageRecordsBean listDriverAppOrderPageRecordsBean) {
        this.listDriverAppOrderPageRecordsBean = listDriverAppOrderPageRecordsBean;
    }

    @Override
    public void convert(CommonViewHolder holder, final int position, ConsignerBean bean) {

        TextView tvConsignerRegionName = holder.getView(R.id.tvConsignerRegionName);
        // These layout ids serve both kinds of point; the label texts set in the branches below
        // decide which kind a row reads as.
        TextView tvConsignerName = holder.getView(R.id.tvConsigneeName);
        TextView tvConsignerMobile = holder.getView(R.id.tvConsigneeMobile);
        TextView tvLoadingTimeBegin = holder.getView(R.id.tvTime);
        TextView tvConsignerNameText = holder.getView(R.id.tvConsigneeNameText);
        TextView tvConsignerMobileText = holder.getView(R.id.tvConsigneeMobileText);
        TextView tvLoadingTimeBeginText = holder.getView(R.id.tvTimeText);
        TextView tvOrderDetailsLine = holder.getView(R.id.tvOrderDetailsLine);
        TextView tvOrderDetailsTip = holder.getView(R.id.tvOrderDetailsTip);
        LinearLayout llLoadingTimeBegin = holder.getView(R.id.llTime);
        LinearLayout llConsignerNameText = holder.getView(R.id.llConsigneeNameText);
        LinearLayout llConsignerMobileText = holder.getView(R.id.llConsigneeMobileText);

        // A non-empty consignee region marks an unloading point; a null or empty one falls through
        // to the loading branch, which reads the consigner fields instead.
        if (!TextUtils.isEmpty(bean.getConsigneeRegionName())){//卸货

            tvConsignerRegionName.setText(bean.getConsigneeRegionName());
            tvConsignerName.setText(bean.getConsigneeName());
            tvConsignerMobile.setText(bean.getConsigneeMobile());
            tvOrderDetailsTip.setText("卸");
            tvOrderDetailsTip.setBackgroundResource(R.drawable.shape_blue_radiu15);


            tvConsignerNameText.setText("卸货联系人：");
            tvConsignerMobileText.setText("卸货联系电话：");
            tvLoadingTimeBeginText.setText("卸货时间：");

            tvLoadingTimeBegin.setText(unloadTimeBegin);
            // Unloading rows always show their time row, whatever position they hold.
            llLoadingTimeBegin.setVisibility(View.VISIBLE);
        }else {
            tvConsignerRegionName.setText(bean.getConsignerRegionName());
            tvConsignerName.setText(bean.getConsignerName());
            tvConsignerMobile.setText(bean.getConsignerMobile());
            tvOrderDetailsTip.setText("装");
            tvOrderDetailsTip.setBackgroundResource(R.drawable.shape_yellow88);


            tvConsignerNameText.setText("装货联系人：");
            tvConsignerMobileText.setText("装货联系电话：");
            tvLoadingTimeBeginText.setText("装货时间：");

            // With loading points at positions 0, 1 and 2, only position 0 shows the shared
            // loading time and the other two collapse that row.
            tvLoadingTimeBegin.setText(loadingTimeBegin);
            //只有下标是0 才显示时间
            if (position == 0){
                llLoadingTimeBegin.setVisibility(View.VISIBLE);
            }else {
                llLoadingTimeBegin.setVisibility(View.GONE);
            }

        }

        // Completed orders hide both contact rows on every point; any other status shows them, so
        // the setter's record must reflect the current status.
        if (listDriverAppOrderPageRecordsBean.getStatus() == SysOrderStatusEnum.ORDER_COMPLETED.getStatus()){
            llConsignerNameText.setVisibility(View.GONE);
            llConsignerMobileText.setVisibility(View.GONE);
        }else {
            llConsignerNameText.setVisibility(View.VISIBLE);
            llConsignerMobileText.setVisibility(View.VISIBLE);
        }


        // Only the last point loses its connector line; with three points, position 2 equals size
        // 3 minus 1 and is hidden, while 0 and 1 keep it.
        if (position == mdatas.size()-1){
            tvOrderDetailsLine.setVisibility(View.GONE);
        }else {
            tvOrderDetailsLine.setVisibility(View.VISIBLE);
        }


    }
}
