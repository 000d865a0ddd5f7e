package com.sz.taizhou.agent.bean

/**
 * The supplier record of a user; its id addresses the supplier account.
 */
data class SupplierInfoBean(val id: String? = null)
