/*
 * Renders each stop of a round-trip order as an unloading row or a loading row, chosen per
 * ConsigneeBean by whether its consigner region name is empty. The time shown comes from the main
 * order or the relation order, according to the type passed to setRoundTripOrderInfoBean. That
 * setter must run before any row binds, because every bind dereferences the stored order info.
 * Contact rows are hidden once the main order is completed, and the divider is dropped under the
 * last row.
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
import com.sz.taizhou.agent.bean.ConsigneeBean;
import com.sz.taizhou.agent.bean.RoundTripOrderInfoBean;
import com.sz.taizhou.agent.enums.SysOrderStatusEnum;

import java.util.List;

/**
 * @decribe 发货人 收货人名称adapter
 */
public class MainConsignerAdapter extends CommonAdapter<ConsigneeBean> {


    public MainConsignerAdapter(Context context, List<ConsigneeBean> mDatas, int resource) {
        super(context, mDatas, resource);
    }

    private RoundTripOrderInfoBean mRoundTripOrderInfoBean;
    private int mType = 0;//往返单 0 主单 1 归单

    public void setRoundTripOrderInfoBean(RoundTripOrderInfoBean mRoundTripOrderInfoBean, int type) {
        this.mRoundTripOrderInfoBean = mRoundTripOrderInfoBean;
        this.mType = type;
    }

    @Override
    public void convert(CommonViewHolder helper, int position, ConsigneeBean consigneeBean) {
        TextView tvConsignerRegionName = helper.getView(R.id.tvConsignerRegionName);
        TextView tvConsignerName = helper.getView(R.id.tvConsignerName);
        TextView tvConsignerMobile = helper.getView(R.id.tvConsignerMobile);
        TextView tvLoadingType = helper.getView(R.id.tvLoadingType);
        TextView tvDivider = helper.getView(R.id.tvDivider);

        TextView tvConsignerNameText = helper.getView(R.id.tvConsignerNameText);
        TextView tvConsignerMobileText = helper.getView(R.id.tvConsignerMobileText);
        TextView tvTimeText = helper.getView(R.id.tvTimeText);
        TextView tvTime = helper.getView(R.id.tvTime);
        LinearLayout llConsignerName = helper.getView(R.id.llConsignerName);
        LinearLayout llConsignerMobileText = helper.getView(R.id.llConsignerMobileText);
        LinearLayout llTimeText = helper.getView(R.id.llTimeText);

        // With no consigner region the bean is taken as an unloading stop: labels, the blue "卸"
        // badge and consignee fields are used, and the time row stays visible on every such row.
        if (TextUtils.isEmpty(consigneeBean.getConsignerRegionName())) {
            tvConsignerNameText.setText("卸货联系人：");
            tvConsignerMobileText.setText("卸货联系电话：");
            tvTimeText.setText("卸货时间：");
            tvTime.setText(consigneeBean.getConsigneeMobile());

            tvConsignerRegionName.setText(consigneeBean.getConsigneeRegionName());
            tvConsignerName.setText(consigneeBean.getConsigneeName());
            tvConsignerMobile.setText(consigneeBean.getConsigneeMobile());
            tvLoadingType.setBackgroundResource(R.drawable.shape_blue_radiu15);
            tvLoadingType.setText("卸");
            llTimeText.setVisibility(View.VISIBLE);

            // The unload start time set here replaces the mobile number written into tvTime above,
            // so the time row ends up showing the chosen order's unload time.
            if (mType == 0) {
                tvTime.setText(mRoundTripOrderInfoBean.getMainOrder().getUnloadTimeBegin());
            } else {
                tvTime.setText(mRoundTripOrderInfoBean.getRelationOrder().getUnloadTimeBegin());
            }
        } else {
            tvConsignerNameText.setText("装货联系人：");
            tvConsignerMobileText.setText("装货联系电话：");
            tvTimeText.setText("装货时间：");
            tvConsignerRegionName.setText(consigneeBean.getConsignerRegionName());
            tvConsignerName.setText(consigneeBean.getConsignerName());
            tvConsignerMobile.setText(consigneeBean.getConsignerMobile());
            tvLoadingType.setText("装");
            tvLoadingType.setBackgroundResource(R.drawable.shape_yellow88);
            // For loading rows the time row appears only at position 0; a loading row at position
            // 1 or later hides it.
            if (position == 0) {
                llTimeText.setVisibility(View.VISIBLE);
            } else {
                llTimeText.setVisibility(View.GONE);
            }
            if (mType == 0) {
                tvTime.setText(mRoundTripOrderInfoBean.getMainOrder().getLoadingTimeBegin());
            } else {
                tvTime.setText(mRoundTripOrderInfoBean.getRelationOrder().getLoadingTimeBegin());
            }
        }

        // Completion is read from the main order even when mType is 1, so the main and return
        // lists hide contacts together.
        if (mRoundTripOrderInfoBean.getMainOrder().getStatus() == SysOrderStatusEnum.ORDER_COMPLETED.getStatus()) {
            llConsignerName.setVisibility(View.GONE);
            llConsignerMobileText.setVisibility(View.GONE);
        } else {
            llConsignerName.setVisibility(View.VISIBLE);
            llConsignerMobileText.setVisibility(View.VISIBLE);
        }

        // Hides the divider under the last row: with three stops, positions 0 and 1 show it and
        // position 2 does not.
        if (position == mdatas.size() - 1) {
            tvDivider.setVisibility(View.GONE);
        } else {
            tvDivider.setVisibility(View.VISIBLE);
        }
    }
}
