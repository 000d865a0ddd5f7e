/*
 * Feeds pictures to a pager or list by loading each position's remote file name into the holder's
 * image view with Glide. The list passed in is kept as given, so the item count follows later
 * changes to it once the adapter is notified.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.bean.ListMultipleBean;

import java.util.ArrayList;

public class ViewPagerPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Source of both the count and the picture for each position; getItemCount reads its size, so
     * it must not be null.
     */
    private ArrayList<ListMultipleBean> itemDataList;
    private Context context;

    public ViewPagerPictureAdapter(Context context,ArrayList<ListMultipleBean> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_prcture_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {

            // Memory and disk caching are both on, so paging back to a picture reuses the loaded
            // image. A failed load shows the white color resource instead.
            Glide.with(holder.itemView.getContext())
                    .load(itemDataList.get(position).getRemoteFileName())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.color.white)
                    .into(((MyViewHolder) holder).iv_prcture);
        }
    }

    @Override
    public int getItemCount() {
        return itemDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One constant type, so every position is created by onCreateViewHolder from the same
        // layout.
        return 1;
    }

}
