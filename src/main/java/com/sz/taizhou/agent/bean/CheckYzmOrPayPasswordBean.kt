package com.sz.taizhou.agent.bean

/**
 * Supplier account (supplierAccount/getBySupplierId): whether a pay password has been set.
 */
data class CheckYzmOrPayPasswordBean(val existPayPassword: Boolean = false)
