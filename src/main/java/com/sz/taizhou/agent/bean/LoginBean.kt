package com.sz.taizhou.agent.bean

/**
 * Tokens returned by login, SMS login, register and token refresh.
 */
data class LoginBean(val accessToken: String? = null, val refreshToken: String? = null)
