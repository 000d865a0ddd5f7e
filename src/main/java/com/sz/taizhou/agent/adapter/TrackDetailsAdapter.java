/*
 * Binds one order-tracking step per row: the operation name, the creation time, a connector line
 * above and below, and a link to attachments. The link shows only when the step has an attachment
 * type. The host sets a listener with setTrackDeatilListner before rows are clicked, and the link
 * hands the row's bean to it.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.ListOrderTrackedBean;
import com.sz.taizhou.agent.interfaces.TrackDeatilListner;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.List;

public class TrackDetailsAdapter extends CommonAdapter<ListOrderTrackedBean> {
    /**
     * Receives the bean of a row whose attachment link is clicked; it is set from outside, not
     * through the constructor.
     */
    private TrackDeatilListner trackDeatilListner;

    public TrackDetailsAdapter(Context context, List<ListOrderTrackedBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setTrackDeatilListner(TrackDeatilListner trackDeatilListner) {
        this.trackDeatilListner = trackDeatilListner;
    }

    @Override
    public void convert(CommonViewHolder vh, int position, ListOrderTrackedBean trackedBean) {
        TextView tvTopLine = vh.getView(R.id.tvTopLine);
        TextView tvBottomLine = vh.getView(R.id.tvBottomLine);
        TextView tvTrackName = vh.getView(R.id.tvTrackName);
        TextView createTime = vh.getView(R.id.tvCreateTime);
        TextView viewAttachments = vh.getView(R.id.tvViewAttachments);
        // The first row hides its top line and the last row hides its bottom line, so a one-item
        // list hides both. Every branch sets both lines because holders are recycled.
        if(position==0){
            tvTopLine.setVisibility(View.GONE);
            tvBottomLine.setVisibility(mdatas.size() == 1 ? View.GONE : View.VISIBLE);
        }else if(position==mdatas.size()-1){
            tvBottomLine.setVisibility(View.GONE);
            tvTopLine.setVisibility(View.VISIBLE);
        }else{
            tvBottomLine.setVisibility(View.VISIBLE);
            tvTopLine.setVisibility(View.VISIBLE);
        }
        tvTrackName.setText(trackedBean.getOperateName());
        createTime.setText(trackedBean.getCreateTime());
        // A null or empty attachment type hides the link.
        if (!TextUtils.isEmpty(trackedBean.getOperateAttachmentType())) {
            viewAttachments.setVisibility(View.VISIBLE);
        } else {
            viewAttachments.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled holder reports the bean of its
        // current row rather than an earlier one. The listener is called only when
        // CheckUtil.isFastClick() returns true.
        viewAttachments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckUtil.isFastClick()){
                    trackDeatilListner.onToAttachments(trackedBean);
                }
            }
        });
    }
}
