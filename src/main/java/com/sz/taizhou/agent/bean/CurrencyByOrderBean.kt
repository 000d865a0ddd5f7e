package com.sz.taizhou.agent.bean

/**
 * The currencies an order may be charged in have the same code/name shape as DropDownMapCurrency.
 */
typealias CurrencyByOrderBean = DropDownMapCurrency
