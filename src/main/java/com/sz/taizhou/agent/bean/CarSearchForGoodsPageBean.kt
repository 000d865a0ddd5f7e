package com.sz.taizhou.agent.bean

/**
 * A page of goods found for a truck.
 */
data class CarSearchForGoodsPageBean(val records: ArrayList<CarSearchForGoodsPageRecordsBean>)
