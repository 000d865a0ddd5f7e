package com.sz.taizhou.agent.bean

/**
 * One node of an order's track: what was done and when, and the attachment type, order and
 * operate code under which its files were uploaded.
 */
data class ListOrderTrackedBean(
    val operateName: String? = null,
    val createTime: String? = null,
    val operateAttachmentType: String? = null,
    val bizId: String? = null,
    val operateCode: String? = null
)
