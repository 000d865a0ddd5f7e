package com.sz.taizhou.agent.bean;

/**
 * Body of supplierAccount/withdrawal: the amount as entered and the encoded pay password.
 */
public class AccountWithdrawalBean {
    private String amount;
    private String payPassword;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getPayPassword() { return payPassword; }
    public void setPayPassword(String payPassword) { this.payPassword = payPassword; }
}
