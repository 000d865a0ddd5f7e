package com.sz.taizhou.agent.bean

/**
 * A bank of the catalogue: its name and logo URL.
 */
data class BankPageRecordsBean(val name: String? = null, val logoUrl: String? = null)
