/*
 * Generic API reply envelope holding a status code, a message and an optional payload.
 */
package com.sz.taizhou.agent.base

data class ApiBaseResponse<T>(
    var code: String,
    var msg: String,
    var data: T? = null
)
