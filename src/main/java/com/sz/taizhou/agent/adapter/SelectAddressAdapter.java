/*
 * Binds each city name into a list row and highlights the last row in yellow, drawing every other
 * row in black.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.ListGuangdongHongKongBean;

import java.util.List;

public class SelectAddressAdapter extends CommonAdapter<ListGuangdongHongKongBean> {

    public SelectAddressAdapter(Context context, List<ListGuangdongHongKongBean> mdatas, int mLayoutResId) {
        super(context, mdatas, mLayoutResId);
    }


    @Override
    public void convert(CommonViewHolder holder, int position, ListGuangdongHongKongBean bean) {

        TextView textView = holder.getView(R.id.tvCity);
        textView.setText(bean.getName());
        // Both colors are set explicitly, so a recycled row that last showed the final item is
        // turned back to black.
        if(position==mdatas.size()-1){
            textView.setTextColor(textView.getResources().getColor(R.color.yellow6));
        }else {
            textView.setTextColor(textView.getResources().getColor(R.color.black));
        }

    }


}
