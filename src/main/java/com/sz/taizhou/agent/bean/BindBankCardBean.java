/*
 * One body for both bind calls: the card's bank name, number and bank id, plus the proof the
 * chosen call needs, either the pay password or the SMS code.
 */
package com.sz.taizhou.agent.bean;

/**
 * Body of supplierAccount/bindBankCard (with payPassword) and bindBankCardByYzm (with yzm).
 */
public class BindBankCardBean {
    private String id;
    private String bankName;
    private String bankCard;
    private String bankId;
    /**
     * The two proofs are separate fields, so setting one does not clear the other, and a reused
     * instance can carry both.
     */
    private String payPassword;
    private String yzm;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getBankCard() { return bankCard; }
    public void setBankCard(String bankCard) { this.bankCard = bankCard; }
    public String getBankId() { return bankId; }
    public void setBankId(String bankId) { this.bankId = bankId; }
    public String getPayPassword() { return payPassword; }
    public void setPayPassword(String payPassword) { this.payPassword = payPassword; }
    public String getYzm() { return yzm; }
    public void setYzm(String yzm) { this.yzm = yzm; }
}
