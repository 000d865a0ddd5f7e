package com.sz.taizhou.agent.bean

/**
 * A region of the province → city → district tree: its area code and name, its child regions
 * (empty or null at the last level), its level, and whether it is the selected entry.
 */
data class ListGuangdongHongKongBean(
    val code: String,
    val name: String,
    val list: ArrayList<ListGuangdongHongKongBean>?,
    val level: Int,
    val selected: Boolean
)
