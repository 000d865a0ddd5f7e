/*
 * Shows a grid of uploaded images with an optional trailing add tile, which appears while the list
 * holds fewer than selectMax items and feelType is not 2. getItemCount and getItemViewType
 * together decide whether the last slot is that tile. onBindViewHolder then either wires the tile
 * to onAddPicClick, or loads the item's remote file with Glide and wires its delete icon, click
 * and long click. A delete tap only reports the index to onAddPicClickListener, and changes made
 * through setList or remove need the caller to refresh the view.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.bean.ListMultipleBean;
import com.sz.taizhou.agent.interfaces.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";

    private List<ListMultipleBean> list = new ArrayList<>();
    /**
     * Upper bound before the add tile disappears: with the default 3 and two items, getItemCount
     * returns 3 and position 2 is the tile; with three items it returns 3 and there is no tile.
     */
    private int selectMax = 3;
    /**
     * When 2 the grid only displays, so no tile is counted and every position is a picture; delete
     * icons appear only for 0 together with showAdd.
     */
    private int feelType = 0;
    private int addPictureId = R.mipmap.icon_pingzheng;
    private boolean showAdd = false;
    /**
     * 点击添加图片跳转
     */
    private final onAddPicClickListener mOnAddPicClickListener;
    private final LayoutInflater mInflater;

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;


    private OnItemLongClickListener mItemLongClickListener;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void delete(int position) {
        try {
            // Ignores NO_POSITION and out-of-range indexes so a stale index from a delete tap does
            // nothing instead of throwing.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Rebinds rows from the removed position on, so shifted rows show their new data
                // and the add tile moves to the new end.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAddPicture(int addPicture) {
        this.addPictureId = addPicture;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    public void setFeelType(int feelType) {
        this.feelType = feelType;
    }

    public void setList(List<ListMultipleBean> list) {
        this.list = list;
    }

    public List<ListMultipleBean> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Unlike delete, this sends no notify, so the caller must refresh the view itself.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        if (list.size() < selectMax && feelType != 2) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (feelType != 2) {
            if (isShowAddItem(position)) {
                return TYPE_CAMERA;
            } else {
                return TYPE_PICTURE;
            }
        }
        return TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 判断position是否等于集合数量，如果等于则添加最后一张
     *
     * @param position 当前的位置
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // RecyclerView pools holders by view type, so a holder bound as the add tile is never
        // rebound as a picture and its image click listener does not carry over.
        int itemViewType = getItemViewType(position);
        if (itemViewType == TYPE_CAMERA) {
            holder.mImg.setImageResource(addPictureId);
            holder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            if (feelType == 0 && showAdd) {
                holder.mIvDel.setVisibility(View.VISIBLE);
            } else {
                holder.mIvDel.setVisibility(View.INVISIBLE);
            }
            holder.mIvDel.setOnClickListener(view -> {
                // Reads the position at tap time rather than the bound one, because rows may have
                // shifted after earlier deletes; NO_POSITION comes back while the row is being
                // removed.
                int index = holder.getAbsoluteAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    mOnAddPicClickListener.onDeletePicClick(index);
                } else {
                    Log.e("TAG", "暂不处理咯");
                }
            });
            ListMultipleBean media = list.get(position);
            // DiskCacheStrategy.ALL keeps both the downloaded file and the center-cropped result
            // on disk; white shows until loading ends.
            Glide.with(holder.itemView.getContext())
                    .load(media.getRemoteFileName())
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mImg);

            //itemView 的点击事件
            if (mItemClickListener != null) {
                // Listeners set after a row was bound only reach rows bound later.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }

            if (mItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    mItemLongClickListener.onItemLongClick(holder, adapterPosition, v);
                    // Returning true consumes the long press so no ordinary click follows it.
                    return true;
                });
            }
        }
    }


    /**
     * 删除图片回调接口
     */
    public interface onAddPicClickListener {
        void onAddPicClick();

        /**
         * Receives the current index of the tapped delete icon; the list changes only if the
         * implementer removes the entry, for instance through delete.
         */
        void onDeletePicClick(int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.mItemLongClickListener = longClickListener;
    }
}
