package com.sz.taizhou.agent.bean

/**
 * A page of the bank catalogue.
 */
data class BankPageBean(val records: ArrayList<BankPageRecordsBean>)
