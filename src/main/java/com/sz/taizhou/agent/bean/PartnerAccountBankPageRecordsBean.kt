/*
 * Describes one bank-account record; bankId is its only Int field, and every other value is a
 * non-null String.
 */
package com.sz.taizhou.agent.bean

data class PartnerAccountBankPageRecordsBean(
    val id: String,
    val partnerAccountId: String,
    val accountName: String,
    val bankId: Int,
    val bankName: String,
    val bankCard: String,
    val bankLogo: String,
    val createTime: String,
    val modifyTime: String,
    val createUserId: String,
    val createFirmId: String,
)
