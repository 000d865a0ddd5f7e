/*
 * Immutable data holder for one fee line of an order, with its cost code, currency, amount,
 * status, unit, count and price bounds.
 */
package com.sz.taizhou.agent.bean

data class WxOrderFeeByOrderBean(
        val id: String,
        val orderId: String,
        val costCode: String,
        val costName: String,
        val originalCurrency: String,
        val originalAmount: String,
        val auditExplain: String,
        val feeType: Int,
        val feeStatus: Int,
        val feeStatusName: String,
        val feeUnitCode: String,
        val feeUnitName: String,
        val number: Double,
        val lowestPrice: String,
        val highestPrice: String
)
