package com.sz.taizhou.agent.bean;

/**
 * Body of supplierAccount/checkYzmOrPayPassword (and, with only id, getBySupplierId).
 * payPassword and yzm stay null when not checked, so Gson leaves them out.
 */
public class CheckYzmOrPayPasswordUploadBean {
    private String id;
    private String payPassword;
    private String smsType;
    private String yzm;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPayPassword() { return payPassword; }
    public void setPayPassword(String payPassword) { this.payPassword = payPassword; }
    public String getSmsType() { return smsType; }
    public void setSmsType(String smsType) { this.smsType = smsType; }
    public String getYzm() { return yzm; }
    public void setYzm(String yzm) { this.yzm = yzm; }
}
