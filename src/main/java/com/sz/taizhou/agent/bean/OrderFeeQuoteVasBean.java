/*
 * Holds one fee quote line: code and name pairs for the fee, fee unit and pricing mode, a
 * currency, business and truck types, and a unit price with highest and lowest prices. Every field
 * is a String, and every accessor reads or writes its field directly, so no value is parsed,
 * rounded or range-checked here.
 */
package com.sz.taizhou.agent.bean;

public class OrderFeeQuoteVasBean {
    /**
     * bizType : string
     * feeCode : string,费用编号
     * feeName : string,费用名称
     * currency : string,货币
     * feeUnitCode : string,费用单位编号
     * feeUnitName : string,费用单位名称
     * pricingModeCode : string,定价方式编号
     * pricingModeName : string, 定价方式名称
     * truckType : string, 车型
     * unitPrice : number, 单价
     */

    private String bizType;
    /**
     * Each code and name pair (fee, fee unit, pricing mode) is set separately; changing a code
     * never refreshes its name.
     */
    private String feeCode;
    private String feeName;
    private String currency;
    private String feeUnitCode;
    private String feeUnitName;
    private String pricingModeCode;
    private String pricingModeName;
    private String truckType;
    /**
     * Kept as a String, so arithmetic needs parsing first; for example, new BigDecimal("12.50")
     * gives exactly 12.50, while a null value throws NullPointerException and a blank one throws
     * NumberFormatException.
     */
    private String unitPrice;
    /**
     * Not listed in the note above; it and lowestPrice are independent Strings, and nothing
     * requires lowestPrice to be at most highestPrice or unitPrice to fall between them.
     */
    private String highestPrice;
    private String lowestPrice;

    public String getHighestPrice() {
        return highestPrice;
    }

    public void setHighestPrice(String highestPrice) {
        this.highestPrice = highestPrice;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public void setFeeCode(String feeCode) {
        this.feeCode = feeCode;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFeeUnitCode() {
        return feeUnitCode;
    }

    public void setFeeUnitCode(String feeUnitCode) {
        this.feeUnitCode = feeUnitCode;
    }

    public String getFeeUnitName() {
        return feeUnitName;
    }

    public void setFeeUnitName(String feeUnitName) {
        this.feeUnitName = feeUnitName;
    }

    public String getPricingModeCode() {
        return pricingModeCode;
    }

    public void setPricingModeCode(String pricingModeCode) {
        this.pricingModeCode = pricingModeCode;
    }

    public String getPricingModeName() {
        return pricingModeName;
    }

    public void setPricingModeName(String pricingModeName) {
        this.pricingModeName = pricingModeName;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }
}
