/*
 * Long-press callback for a RecyclerView item, passing its holder, position and the pressed view.
 */
package com.sz.taizhou.agent.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view);
}
