/*
 * Pairs an integer count with one record type nested in OrderGrabbingPageBean.
 */
package com.sz.taizhou.agent.bean

data class FindOneForFoldBean(
  val count: Int,
  val orderTruckVO: OrderGrabbingPageBean.OrderGrabbingPageRecordsBean
)
