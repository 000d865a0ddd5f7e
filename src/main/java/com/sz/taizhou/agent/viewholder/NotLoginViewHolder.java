/*
 * Caches the tvLogin text view of a RecyclerView row, so an adapter can set its text or click
 * listener without looking it up again.
 */
package com.sz.taizhou.agent.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.agent.R;

public class NotLoginViewHolder extends RecyclerView.ViewHolder {
    public TextView tvLogin;

    public NotLoginViewHolder(View itemView) {
        super(itemView);
        tvLogin = itemView.findViewById(R.id.tvLogin);
    }
}
