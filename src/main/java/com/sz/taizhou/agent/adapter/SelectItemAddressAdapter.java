/*
 * Shows each city name in a row and passes the tapped city's bean to a listener set through
 * setSelectItemAddressListener. That setter must be called before any row is tapped.
 */
package com.sz.taizhou.agent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.base.CommonAdapter;
import com.sz.taizhou.agent.base.CommonViewHolder;
import com.sz.taizhou.agent.bean.ListGuangdongHongKongBean;
import com.sz.taizhou.agent.interfaces.SelectItemAddressListener;

import java.util.List;

public class SelectItemAddressAdapter extends CommonAdapter<ListGuangdongHongKongBean> {

    private SelectItemAddressListener selectItemAddressListener;
    public SelectItemAddressAdapter(Context context, List<ListGuangdongHongKongBean> mdatas, int mLayoutResId) {
        super(context, mdatas, mLayoutResId);
    }

    @Override
    public void convert(CommonViewHolder holder, int i, ListGuangdongHongKongBean listGuangdongHongKongBean) {
        TextView textView = holder.getView(R.id.tvCity);
        textView.setText(listGuangdongHongKongBean.getName());
       // Only the text view takes taps, not the whole row. The click listener is replaced on each
       // bind, so it reports the bean currently shown.
       textView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               selectItemAddressListener.onSelectItemAddressListener(listGuangdongHongKongBean);
           }
       });

    }

    public void setSelectItemAddressListener(SelectItemAddressListener selectItemAddressListener) {
        this.selectItemAddressListener = selectItemAddressListener;
    }
}
