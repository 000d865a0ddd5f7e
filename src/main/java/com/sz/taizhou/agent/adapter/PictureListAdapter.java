/*
 * Shows a list of pictures: Glide loads each item's remote file name into its image view, and a
 * tap on an image is reported to a PictureListener by list position. The listener is set through
 * setPictureListener, separately from construction.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.ListMultipleBean;
import com.sz.taizhou.agent.interfaces.PictureListener;
import com.sz.taizhou.agent.utils.CheckUtil;

import java.util.List;

public class PictureListAdapter extends CommonAdapter<ListMultipleBean> {
    private PictureListener mPictureListener;


    public void setPictureListener(PictureListener pictureListener) {
        mPictureListener = pictureListener;
    }

    public PictureListAdapter(Context context, List<ListMultipleBean> data, int layoutId) {
        super(context, data, layoutId);

    }


    @Override
    public void convert(CommonViewHolder holder, int position, ListMultipleBean bean) {
        ImageView ivPicture = holder.getView(R.id.ivPicture);

        // getRemoteFileName() is the Glide load source, so it must hold a location Glide can load.
        Glide.with(ivPicture.getContext()).load(bean.getRemoteFileName()).into(ivPicture);

        ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is reported only when CheckUtil.isFastClick() returns true, and a
                // listener must be set before the first tap that passes this check.
                if (CheckUtil.isFastClick()) {
                    mPictureListener.onLookPicture(position);

                }
            }
        });
    }
}
