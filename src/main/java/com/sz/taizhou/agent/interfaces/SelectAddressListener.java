/*
 * Delivers the full list of address entries chosen, in one call.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.ListGuangdongHongKongBean;

import java.util.ArrayList;

public interface SelectAddressListener {
    void onSelectAddressListener(ArrayList<ListGuangdongHongKongBean> listGuangdongHongKongBean);
}
