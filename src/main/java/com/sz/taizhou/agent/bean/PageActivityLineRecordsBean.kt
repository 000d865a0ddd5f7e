/*
 * Immutable data holder for one activity line record, with every field kept as a String.
 */
package com.sz.taizhou.agent.bean

/**
 * Selling price, coupon discount and final price are Strings, so any arithmetic on them needs
 * parsing first.
 */
data class PageActivityLineRecordsBean(val activityId:String,val lineOfferId:String,val lineId:String,val lineName:String,val truckTonnages:String,val consignorAddr:String,
                                       val consigneeAddr:String,val sellingPrice:String,
                                       val couponType:String,val couponDiscount:String,val finalSellingPrice:String,val truckTypeInfo:String)
