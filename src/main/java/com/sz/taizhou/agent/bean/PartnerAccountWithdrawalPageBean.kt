/*
 * One page of withdrawal records, shaped like PartnerAccountRecordBean: total, page size, current
 * page, page count and rows.
 */
package com.sz.taizhou.agent.bean

data class PartnerAccountWithdrawalPageBean(val total: Int,
                                            val size: Int,
                                            val current: Int,
                                            val pages: Int,
                                            val records: ArrayList<PartnerAccountWithdrawalRecordsBean>)
