/*
 * Holds one line offer record for a partner, with consignor and consignee addresses and codes,
 * truck tonnages, selling price, and audit and enable states.
 */
package com.sz.taizhou.agent.bean

/**
 * Every property is a non-null val, so records are immutable; use copy() for changed versions.
 */
data class LineOfferPageForPartnerRecordsBean(
    val enableState: String,
    val consigneeAddr: String,
    val truckTonnages: String,
    val consigneeAddrCode: String,
    val lineId: String,
    val lineName: String,
    val specialOfferFlag: Boolean,
    val auditFailReason: String,
    val consignorAddrCode: String,
    val consignorAddr: String,
    val importBatchNumber: String,
    val sellingPrice: String,
    val productCode: String,
    val id: String,
    val state: String,
    val lineLabel: String,
)
