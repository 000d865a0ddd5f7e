/*
 * Delivers a single address entry, unlike the list-based address selection callback.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.ListGuangdongHongKongBean;

public interface SelectItemAddressListener {
    void onSelectItemAddressListener(ListGuangdongHongKongBean listGuangdongHongKongBean);
}
