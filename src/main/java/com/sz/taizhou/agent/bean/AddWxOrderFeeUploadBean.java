/*
 * Holds one order fee in the form the add and update calls send it: the cost item and its unit,
 * the price bounds, the quantity and the amount in a currency, and the ids of uploaded
 * attachments. Every field is a plain holder with no checks or defaults, so anything the caller
 * does not set stays null.
 */
package com.sz.taizhou.agent.bean;

import java.util.ArrayList;

/**
 * Body of transport/order/fee/addWxOrderFee and updateWxOrderFee. Amounts and prices are
 * strings as the cost catalogue gives them; id and the audit/status fields are set on update only.
 */
public class AddWxOrderFeeUploadBean {
    private String id;
    private String orderId;
    /**
     * costCode and costName are separate fields; nothing here keeps them from the same catalogue
     * entry, so the caller must set both together.
     */
    private String costCode;
    private String costName;
    /**
     * The unit's code and name likewise travel as a pair that the caller keeps consistent.
     */
    private String feeUnitCode;
    private String feeUnitName;
    private String unitPrice;
    /**
     * The bounds are only carried; nothing in this bean compares unitPrice with them.
     */
    private String highestPrice;
    private String lowestPrice;
    /**
     * The quantity and amounts are strings, so no parsing or rounding happens here and the text
     * goes out exactly as set.
     */
    private String number;
    private String originalCurrency;
    private String originalAmount;
    /**
     * With Gson's default settings a null list is left out of the body, while an empty list is
     * sent as [].
     */
    private ArrayList<String> attachmentIdList;
    private String auditExplain;
    /**
     * These are plain strings, so a status code and its name are not checked against each other.
     */
    private String feeType;
    private String feeStatus;
    private String feeStatusName;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getCostCode() { return costCode; }
    public void setCostCode(String costCode) { this.costCode = costCode; }
    public String getCostName() { return costName; }
    public void setCostName(String costName) { this.costName = costName; }
    public String getFeeUnitCode() { return feeUnitCode; }
    public void setFeeUnitCode(String feeUnitCode) { this.feeUnitCode = feeUnitCode; }
    public String getFeeUnitName() { return feeUnitName; }
    public void setFeeUnitName(String feeUnitName) { this.feeUnitName = feeUnitName; }
    public String getUnitPrice() { return unitPrice; }
    public void setUnitPrice(String unitPrice) { this.unitPrice = unitPrice; }
    public String getHighestPrice() { return highestPrice; }
    public void setHighestPrice(String highestPrice) { this.highestPrice = highestPrice; }
    public String getLowestPrice() { return lowestPrice; }
    public void setLowestPrice(String lowestPrice) { this.lowestPrice = lowestPrice; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getOriginalCurrency() { return originalCurrency; }
    public void setOriginalCurrency(String originalCurrency) { this.originalCurrency = originalCurrency; }
    public String getOriginalAmount() { return originalAmount; }
    public void setOriginalAmount(String originalAmount) { this.originalAmount = originalAmount; }
    public ArrayList<String> getAttachmentIdList() { return attachmentIdList; }
    public void setAttachmentIdList(ArrayList<String> attachmentIdList) { this.attachmentIdList = attachmentIdList; }
    public String getAuditExplain() { return auditExplain; }
    public void setAuditExplain(String auditExplain) { this.auditExplain = auditExplain; }
    public String getFeeType() { return feeType; }
    public void setFeeType(String feeType) { this.feeType = feeType; }
    public String getFeeStatus() { return feeStatus; }
    public void setFeeStatus(String feeStatus) { this.feeStatus = feeStatus; }
    public String getFeeStatusName() { return feeStatusName; }
    public void setFeeStatusName(String feeStatusName) { this.feeStatusName = feeStatusName; }
}
