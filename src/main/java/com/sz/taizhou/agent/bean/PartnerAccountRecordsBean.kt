/*
 * Holds one partner account record as read-only values. Amount and currency stay strings, and type
 * and businessType are integer codes beside the businessTypeName text.
 */
package com.sz.taizhou.agent.bean

/**
 * Data class equality compares all sixteen properties, so two records with the same id but any
 * differing field are unequal.
 */
data class PartnerAccountRecordsBean(val id: String,
                                     val partnerAccountId: String,
                                     val serialNo: String,
                                     val businessNo: String,
                                     val type: Int,
                                     val businessType: Int,
                                     val businessTypeName: String,
                                     val bankCard: String,
                                     val bankName: String,
                                     val amount: String,
                                     val currency: String,
                                     val remark: String,
                                     val createTime: String,
                                     val modifyTime: String,
                                     val createUserId: String,
                                     val createFirmId: String)
