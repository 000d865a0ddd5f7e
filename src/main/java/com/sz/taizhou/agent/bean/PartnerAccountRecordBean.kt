/*
 * One page of partner account records: total, page size, current page, page count and rows.
 */
package com.sz.taizhou.agent.bean

data class PartnerAccountRecordBean(val total: Int,
                                    val size: Int,
                                    val current: Int,
                                    val pages: Int,
                                    val records: ArrayList<PartnerAccountRecordsBean>)
