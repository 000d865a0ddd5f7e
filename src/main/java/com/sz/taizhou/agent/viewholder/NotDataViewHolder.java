/*
 * Looks up the tvReceivingOrders text view of an empty-data RecyclerView row once, so an adapter
 * can fill it on each bind.
 */
package com.sz.taizhou.agent.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.agent.R;

public class NotDataViewHolder extends RecyclerView.ViewHolder {
    public TextView tvReceivingOrders;

    public NotDataViewHolder(View itemView) {
        super(itemView);
        tvReceivingOrders = itemView.findViewById(R.id.tvReceivingOrders);
    }
}
