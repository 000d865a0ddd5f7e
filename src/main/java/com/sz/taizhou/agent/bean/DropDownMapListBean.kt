/*
 * Immutable record holding an integer id, plus type, code, name and dimension values all kept as
 * strings.
 */
package com.sz.taizhou.agent.bean

data class DropDownMapListBean(
  val id: Int,
  val typeName: String,
  val code: String,
  val name: String,
  val length: String,
  val width: String,
  val height: String,
  val volume: String,
  val boatload: String
)
