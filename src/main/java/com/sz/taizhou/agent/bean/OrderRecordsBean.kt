package com.sz.taizhou.agent.bean

/**
 * A row of transport/order/transportOrder/list is a transport order like those of the order list.
 */
typealias OrderRecordsBean = ListDriverAppOrderPageRecordsBean
