package com.sz.taizhou.agent.bean

/**
 * A stop of an order as the order lists (consigner/consignee) name it; see ConsigneeBean.
 */
class ConsignerBean : ConsigneeBean()
