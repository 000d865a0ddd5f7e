/*
 * Holds a user's account, firm, verification and status fields as one immutable value, with
 * equality and copy generated over every property.
 */
package com.sz.taizhou.agent.bean

/**
 * No property is nullable or has a default, so every one, including the nested supplierInfo, must
 * be supplied on construction.
 */
data class UserBean(
    val id: String,
    val username: String,
    val name: String,
    val nickname: String,
    val userCode: String,
    val phone: String,
    val mainAccount: Boolean,
    val userType: Int,
    val firmId: String,
    val firmName: String,
    val verifyStatus: Int,
    val userOrigin: Int,
    val status: Int,
    val firmVerified: Boolean,
    val firmVerifyType: Int,
    val orderPushStatus: Boolean,
    val supplierInfo: SupplierInfoBean,
    val realNameVerify: Int,
    val onlineSignFlag: Int,
    val driverAuditFlag: Int,
    val livingAreaName: String,
    val livingAreaCode: String
)
