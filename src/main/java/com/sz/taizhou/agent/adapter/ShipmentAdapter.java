/*
 * Lists the loading contacts for an order. Each row gets its consigner's address, contact name and
 * phone, while one shared loading start time is shown only under the last row.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.ConsignerBean;

import java.util.List;

public class ShipmentAdapter extends CommonAdapter<ConsignerBean> {

    private String mLoadingTimeBegin;

    /**
     * loadingTimeBegin is a single value shown for the whole list, not per consigner.
     */
    public ShipmentAdapter(Context context, List<ConsignerBean> mDatas, int mLayoutResId, String loadingTimeBegin) {
        super(context, mDatas, mLayoutResId);
        mLoadingTimeBegin = loadingTimeBegin;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, ConsignerBean bean) {
        TextView tvAddress = holder.getView(R.id.tvAreaName);
        TextView tvName = holder.getView(R.id.tvConsignerName);
        TextView tvConsignerMobile = holder.getView(R.id.tvConsignerMobile);
        TextView tvLoadingTimeBegin = holder.getView(R.id.tvLoadingTimeBegin);
        TextView tvInstall = holder.getView(R.id.tvInstall);
        // The region name and the street address are joined with no separator.
        tvAddress.setText(bean.getConsignerRegionName() + bean.getConsignerAddress());
        tvName.setText("装货联系人：" + bean.getConsignerName());
        tvConsignerMobile.setText("装货联系电话：" + bean.getConsignerMobile());
        // The time row is visible only at the last position, so a single-item list shows it under
        // its only row.
        if (position == mdatas.size() - 1) {
            tvLoadingTimeBegin.setVisibility(View.VISIBLE);
        } else {
            tvLoadingTimeBegin.setVisibility(View.GONE);
        }
        // Only the first row shows tvInstall. The other rows use INVISIBLE rather than GONE, so
        // they keep its space and stay aligned.
        if (position == 0) {
            tvInstall.setVisibility(View.VISIBLE);
        } else {
            tvInstall.setVisibility(View.INVISIBLE);
        }
        tvLoadingTimeBegin.setText("装货时间：" + mLoadingTimeBegin);
    }
}
