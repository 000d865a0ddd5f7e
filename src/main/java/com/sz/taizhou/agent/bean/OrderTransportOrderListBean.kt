/*
 * Immutable data holder for one page of order records together with four integer paging fields.
 */
package com.sz.taizhou.agent.bean

data class OrderTransportOrderListBean(val records:ArrayList<OrderRecordsBean>, val size: Int, val current:Int, val total:Int,val pages:Int  )
