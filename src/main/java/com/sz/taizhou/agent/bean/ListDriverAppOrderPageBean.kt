package com.sz.taizhou.agent.bean

/**
 * A page of the driver app's transport orders.
 */
data class ListDriverAppOrderPageBean(val records: ArrayList<ListDriverAppOrderPageRecordsBean>)
