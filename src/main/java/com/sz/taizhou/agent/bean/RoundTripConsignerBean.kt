/*
 * Groups one consigner's name, mobile, address and region fields as strings, plus the boolean flag
 * isSpecialArea.
 */
package com.sz.taizhou.agent.bean

data class RoundTripConsignerBean(
    val isSpecialArea: Boolean,
    val consignerAddress: String,
    val consignerMobile: String,
    val consignerRegionName: String,
    val consignerName: String,
    val consignerRegion: String
)
