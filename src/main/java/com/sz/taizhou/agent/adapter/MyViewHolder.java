/*
 * Holds one row view and looks up its image view once, at construction, so binding can reach it
 * directly.
 */
package com.sz.taizhou.agent.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.agent.R;

class MyViewHolder extends RecyclerView.ViewHolder {
    ImageView iv_prcture;

    public MyViewHolder(View itemView) {
        super(itemView);
        iv_prcture = itemView.findViewById(R.id.iv_prcture);
    }
}
