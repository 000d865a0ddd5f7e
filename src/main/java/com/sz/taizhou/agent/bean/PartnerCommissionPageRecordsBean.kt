/*
 * Holds one record from a paged commission list, with every field, including rate, amounts and
 * times, kept as a non-null string.
 */
package com.sz.taizhou.agent.bean

/**
 * As a data class, its equality, hashCode and copy cover all seventeen constructor fields.
 */
data class PartnerCommissionPageRecordsBean(
    val sysOrderNo: String,
    val commissionRate: String,
    val amount: String,
    val createUserId: String,
    val bizType: String,
    val partnerCode: String,
    val orderId: String,
    val orderFeeAmount: String,
    val modifyUserId: String,
    val customerCode: String,
    val customerName: String,
    val entryTime: String,
    val modifyTime: String,
    val createTime: String,
    val id: String,
    val partnerId: String,
    val invitationCode: String
)
