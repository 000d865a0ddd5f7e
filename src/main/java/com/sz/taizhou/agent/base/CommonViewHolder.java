/*
 * Row holder for CommonAdapter that caches view lookups by id, so repeated binds of a recycled row
 * call findViewById once per found id. The two get factories either inflate a row layout or wrap
 * an existing view.
 */
package com.sz.taizhou.agent.base;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    public View mItemView;
    public CountDownTimer countDownTimer;
    /**
     * Maps a view id to the found view and is filled lazily by getView.
     */
    private SparseArray<View> viewSparseArray=new SparseArray<>();
    public CommonViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        mItemView=itemView;
    }

    public static RecyclerView.ViewHolder get(Context context, ViewGroup parent, int layoutId){
        // Inflated with the parent for its layout params but not attached.
        View itemView= LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonViewHolder(itemView,context);
    }

    public static RecyclerView.ViewHolder get(Context context, View view){

        return new CommonViewHolder(view,context);
    }

    /**
     * The cast is unchecked, so asking for the wrong type fails with ClassCastException where the
     * result is assigned. An id that is not found is stored as null and looked up again on the
     * next call.
     */
    public <T extends View> T getView(int viewId){
        View view = viewSparseArray.get(viewId);
        if (view == null) {
            view = mItemView.findViewById(viewId);
            //添加到集合中去
            viewSparseArray.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Returns the holder so several setText calls can be chained.
     */
    public CommonViewHolder setText(int viewid, String text){
        TextView textView=getView(viewid);
        textView.setText(text);
        return this;
    }
}
