/*
 * Feeds a banner carousel in which each GetRotationChartMapBean becomes a full-size ImageView
 * loaded by Glide. A tap passes the entry's link URL and title to an ImageClickListener.
 */
package com.sz.taizhou.agent.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.bean.GetRotationChartMapBean;
import com.sz.taizhou.agent.interfaces.ImageClickListener;
import com.sz.taizhou.agent.utils.CheckUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<GetRotationChartMapBean, ImageAdapter.BannerViewHolder> {
    private ImageClickListener imageClickListener;

    public ImageAdapter(List<GetRotationChartMapBean> mDatas) {
        //设置数据
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //创建Holder
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Match-parent on both axes plus FIT_XY stretches each image to fill the banner whatever
        // its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, GetRotationChartMapBean data, int position, int size) {
        // An empty or null image URL falls back to the data source field; in either branch a
        // failed load shows ic_home_top instead.
        if (TextUtils.isEmpty(data.getImageUrl())) {
            Glide.with(holder.itemView)
                    .load(data.getDataSource())
                    .error(R.mipmap.ic_home_top)
                    .into(holder.imageView);
        } else {
            Glide.with(holder.itemView)
                    .load(data.getImageUrl())
                    .error(R.mipmap.ic_home_top)
                    .into(holder.imageView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards only when CheckUtil.isFastClick() returns true; imageClickListener must
                // be set through setImageClickListener before the first tap that passes.
                if (CheckUtil.isFastClick()) {
                    imageClickListener.onClick(data.getLinkUrl(), data.getTitle());
                }
            }
        });
    }

    /**
     * The holder's item view is the ImageView itself, so itemView and imageView refer to the same
     * object.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
}
