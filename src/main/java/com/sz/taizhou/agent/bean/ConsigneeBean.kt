package com.sz.taizhou.agent.bean

/**
 * A stop of an order: a loading point fills the consigner fields, an unloading point the consignee
 * ones. Open so that ConsignerBean, the same stop under the name the order lists use, can be shown
 * wherever a ConsigneeBean is expected.
 */
open class ConsigneeBean(
    val consignerRegionName: String? = null,
    val consignerAddress: String? = null,
    val consignerName: String? = null,
    val consignerMobile: String? = null,
    val consigneeRegionName: String? = null,
    val consigneeName: String? = null,
    val consigneeMobile: String? = null
)
