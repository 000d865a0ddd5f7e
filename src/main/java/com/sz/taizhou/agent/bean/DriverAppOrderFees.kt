package com.sz.taizhou.agent.bean

/**
 * One fee of an order: its name, amount with currency prefix, and FeeStatusEnum state.
 */
data class DriverAppOrderFees(
    val costName: String? = null,
    val pricePrefix: String? = null,
    val orderAmount: String? = null,
    val feeStatus: Int = 0
)
