/*
 * Holds one page of partner commission records with its pages, total, size and current counters.
 */
package com.sz.taizhou.agent.bean

import java.util.ArrayList

data class PartnerCommissionPageBean(
    val pages: Int,
    val total: Int,
    val size: Int,
    val current: Int,
    val records: ArrayList<PartnerCommissionPageRecordsBean>,
)
