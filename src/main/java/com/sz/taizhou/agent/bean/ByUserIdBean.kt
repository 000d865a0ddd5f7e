package com.sz.taizhou.agent.bean

/**
 * e-sign account of a user (open/esignAccount/getByUserId): real-name (psnAuth), signing (psnSign)
 * and review (psnAudit) states, and the verified name and identity document.
 */
data class ByUserIdBean(
    val psnAuth: Boolean = false,
    val psnSign: Boolean = false,
    val psnAudit: Boolean = false,
    val psnName: String? = null,
    val psnIdCardNum: String? = null,
    val psnIdCardType: String? = null
)
