/*
 * Groups three String filters, a business type, a supplier code and a truck type, each set
 * independently; each stays null until set, and nothing checks their values.
 */
package com.sz.taizhou.agent.bean;

public class ListOrderFeeQuoteVasBean {

    private String bizType;
    private String supplierCode;
    private String truckType;
    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }
}
