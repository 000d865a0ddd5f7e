package com.sz.taizhou.agent.bean;

/**
 * Body of supplierAccount/updatePayPassword(ByYzm): the wallet id, the old and new encoded
 * passwords, and the encoded SMS code for the ByYzm variant.
 */
public class UpdatePayPasswordBean {
    private String id;
    private String payPassword;
    private String newPayPassword;
    private String yzm;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPayPassword() { return payPassword; }
    public void setPayPassword(String payPassword) { this.payPassword = payPassword; }
    public String getNewPayPassword() { return newPayPassword; }
    public void setNewPayPassword(String newPayPassword) { this.newPayPassword = newPayPassword; }
    public String getYzm() { return yzm; }
    public void setYzm(String yzm) { this.yzm = yzm; }
}
