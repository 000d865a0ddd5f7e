package com.sz.taizhou.agent.bean;

/**
 * Body of transport/order/currency/getCurrencyByOrderId: the order id.
 */
public class CurrencyByOrderIdBean {
    private String id;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
