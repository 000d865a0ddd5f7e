/*
 * Wraps one page of bank-account records with its total, size, current and pages numbers.
 */
package com.sz.taizhou.agent.bean

import java.util.ArrayList

data class PartnerAccountBankPageBean(
    val total: Int,
    val size: Int,
    val current: Int,
    val pages: Int,
    val records: ArrayList<PartnerAccountBankPageRecordsBean>
)
