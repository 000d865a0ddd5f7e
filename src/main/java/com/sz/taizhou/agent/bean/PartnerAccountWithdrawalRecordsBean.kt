/*
 * Holds one partner account withdrawal record: bank card, amount and currency, audit and payment
 * states with their remarks, and timestamps.
 */
package com.sz.taizhou.agent.bean

/**
 * Every field is non-null with no default, so each must be given; amount and times are kept as
 * strings.
 */
data class PartnerAccountWithdrawalRecordsBean(
    val id: String,
    val partnerAccountId: String,
    val partnerCode: String,
    val partnerName: String,
    val serialNo: String,
    val businessNo: String,
    val bankCard: String,
    val bankName: String,
    val amount: String, //交易金额
    val currency: String, //币种
    val auditStatus: Int, //审批状态
    val paymentStatus: Int, //付款状态
    val auditorName: String, //审批人
    val auditRemark: String, //审批备注
    val payRemark: String, //付款备注
    val createTime: String, //发起时间
    val modifyTime: String, //处理时间
    val createUserId: String,
    val createFirmId: String,
)
