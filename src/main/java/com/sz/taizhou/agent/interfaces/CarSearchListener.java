/*
 * Callback fired when the user takes orders from one car-search goods record.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.CarSearchForGoodsPageRecordsBean;

public interface CarSearchListener {
    void onReceivingOrders(CarSearchForGoodsPageRecordsBean carSearchForGoodsPageRecordsBean);
}
