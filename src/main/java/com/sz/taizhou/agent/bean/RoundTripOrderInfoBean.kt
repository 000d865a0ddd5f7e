package com.sz.taizhou.agent.bean

/**
 * A round trip (transport/order/transportOrder/getRoundTripOrderInfo): its total, and the outbound
 * (mainOrder) and return (relationOrder) orders, each a transport order like those of the order list.
 */
data class RoundTripOrderInfoBean(
    val pricePrefix: String? = null,
    val orderAmount: String? = null,
    val mainOrder: ListDriverAppOrderPageRecordsBean? = null,
    val relationOrder: ListDriverAppOrderPageRecordsBean? = null
)
