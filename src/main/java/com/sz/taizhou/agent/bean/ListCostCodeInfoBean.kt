package com.sz.taizhou.agent.bean

/**
 * A cost code of the catalogue, with its unit, price limits and currency, all as text. totalAmount
 * is not sent by the server: it holds the amount entered, or number × unitPrice for unit fees.
 */
data class ListCostCodeInfoBean(
    val costCode: String? = null,
    val costName: String? = null,
    val currency: String? = null,
    val feeUnitCode: String? = null,
    val feeUnitName: String? = null,
    val unitPrice: String? = null,
    val highestPrice: String? = null,
    val lowestPrice: String? = null,
    val number: String? = null,
    var totalAmount: String? = null
)
