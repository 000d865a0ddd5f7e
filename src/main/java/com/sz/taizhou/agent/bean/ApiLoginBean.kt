package com.sz.taizhou.agent.bean

/**
 * The refresh-token envelope as AppInterceptor parses it by hand; only its data is read.
 */
data class ApiLoginBean(val data: LoginBean? = null)
