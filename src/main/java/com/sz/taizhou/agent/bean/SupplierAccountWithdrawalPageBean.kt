package com.sz.taizhou.agent.bean

/**
 * A page of supplier withdrawals has the same shape as a page of partner withdrawals.
 */
typealias SupplierAccountWithdrawalPageBean = PartnerAccountWithdrawalPageBean
