package com.sz.taizhou.agent.bean

/**
 * State of the driver/partner application, compared with ApplicationStatusEnum values.
 */
data class ApiGetApplicationStatusBean(val status: Int? = null)
