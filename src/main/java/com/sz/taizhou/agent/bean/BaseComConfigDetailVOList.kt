package com.sz.taizhou.agent.bean

/**
 * One item of a config group: its name and its value as text.
 */
data class BaseComConfigDetailVOList(val itemName: String, val itemValue: String)
