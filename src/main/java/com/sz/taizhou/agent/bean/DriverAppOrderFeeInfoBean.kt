package com.sz.taizhou.agent.bean

/**
 * Fees of an order (transport/order/fee/getDriverAppOrderFeeInfo); relationOrderFees is null unless
 * the order is a round trip.
 */
data class DriverAppOrderFeeInfoBean(
    val orderAmount: String? = null,
    val pricePrefix: String? = null,
    val mainOrderFees: ArrayList<DriverAppOrderFees>? = null,
    val relationOrderFees: ArrayList<DriverAppOrderFees>? = null
)
