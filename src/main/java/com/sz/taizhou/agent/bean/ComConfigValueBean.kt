package com.sz.taizhou.agent.bean

/**
 * The config/getByGroupCode endpoints answer with one shape, so the APP_PUBLISH, APP_TEXT_CONFIG and
 * ORDER_FEE_CONFIG groups reuse GetByGroupCodeBean.
 */
typealias ComConfigValueBean = GetByGroupCodeBean
