/*
 * Carries one non-null string, esignUrl, as an immutable value with data-class equality.
 */
package com.sz.taizhou.agent.bean

data class RealNameVerifyBean(
    val esignUrl: String
)
