package com.sz.taizhou.agent.bean

/**
 * getDropDownMap answer: one list per requested DropDownTypeEnum code, keyed by that code, so the
 * property names are the literal codes.
 */
data class DropDownMapBean(
    val BASE_CURRENCY: ArrayList<DropDownMapCurrency>? = null,
    val TRUCK_TYPE: ArrayList<DropDownMapListBean>? = null,
    val CERTIFICATE_TYPE: ArrayList<DropDownMapListBean>? = null
)
