/*
 * Immutable holder for one page of created records plus four integer paging fields.
 */
package com.sz.taizhou.agent.bean

data class PageCreatedBean(val records:ArrayList<PageCreatedRecordsBean>,val total:Int,val size:Int,val current:Int,val pages:Int )
