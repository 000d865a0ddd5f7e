/*
 * Holds one created record as an immutable Kotlin data class, so equality, hashing, copy and
 * toString all derive from its constructor values.
 */
package com.sz.taizhou.agent.bean

import java.util.ArrayList

/**
 * Every field is a non-null String except transportType, a mutable ArrayList of Int whose contents
 * can still change after construction.
 */
data class PageCreatedRecordsBean(
    val id: String,
    val customerCode: String,
    val customerName: String,
    val mobile: String,
    val type: String,
    val status: String,
    val sourceChannelType: String,
    val city: String,
    val industry: String,
    val transportType:ArrayList<Int>,
    val commissionAmount: String,
    val invitationCode: String,
    val createTime: String,
    val createUserIdL: String,
    val createFirmId: String,
    val modifyTime: String,
    val address: String,
    val label: String,
)
