package com.sz.taizhou.agent.bean

import java.util.ArrayList

// 物流线路分页列表
data class LineOfferPageForPartnerBean (
        val total: Int,
        val current: Int,
        val pages: Int,
        val size: Int,
        val records: ArrayList<LineOfferPageForPartnerRecordsBean>
        )
