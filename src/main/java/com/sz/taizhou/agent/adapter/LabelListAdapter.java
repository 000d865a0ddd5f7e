/*
 * Binds each NewLabelTagBean's label text into the tvTag view of one cell; LeadManagementAdapter
 * uses it for a lead's nested tag grid.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.NewLabelTagBean;

import java.util.List;

public class LabelListAdapter extends CommonAdapter<NewLabelTagBean> {

    public LabelListAdapter(Context context, List<NewLabelTagBean> mDatas, int resource) {
        super(context, mDatas, resource);
    }

    @Override
    public void convert(CommonViewHolder helper, int position, NewLabelTagBean bean) {
        TextView tvTag = helper.getView(R.id.tvTag);
        tvTag.setText(bean.getLabel());

    }

}
