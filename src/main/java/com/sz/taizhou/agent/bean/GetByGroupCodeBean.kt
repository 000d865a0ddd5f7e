/*
 * Module and group codes with their values, plus a mutable ArrayList of detail entries.
 */
package com.sz.taizhou.agent.bean

data class GetByGroupCodeBean(
  val id: String,
  val moduleCode: String,
  val moduleName: String,
  val groupCode: String,
  val groupValue: String,
  val defaultValue: String,
  val baseComConfigDetailVOList: ArrayList<BaseComConfigDetailVOList>
)
