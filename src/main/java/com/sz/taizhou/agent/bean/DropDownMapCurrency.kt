package com.sz.taizhou.agent.bean

/**
 * A currency of the BASE_CURRENCY drop-down: its code and display name.
 */
data class DropDownMapCurrency(val currency: String? = null, val currencyName: String? = null)
