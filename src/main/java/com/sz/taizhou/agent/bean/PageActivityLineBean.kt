/*
 * Immutable holder pairing a list of activity line records with three integer paging fields.
 */
package com.sz.taizhou.agent.bean

data class PageActivityLineBean(val total:Int,val size:Int,val pages:Int,val records:ArrayList<PageActivityLineRecordsBean>)
