/*
 * Carries a bank card's holder name, bank name and card number, plus the bank's id and logo, as
 * getter/setter pairs that are serialized into the request body. Nothing is checked, derived or
 * converted here, so each value goes out exactly as the caller set it.
 */
package com.sz.taizhou.agent.bean;

/**
 * Body of partnerAccountBank/add and /update; id is set for updates only.
 * Request twin of PartnerAccountBankPageRecordsBean (bankId is a string here).
 */
public class PartnerAccountBankAddBean {
    /**
     * When this stays null, the body is an add. Whether the body is an add or an update rests only
     * on this field being set, because the setters do no checking.
     */
    private String id;
    private String accountName;
    private String bankName;
    private String bankCard;
    private String bankId;
    private String bankLogo;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAccountName() { return accountName; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getBankCard() { return bankCard; }
    public void setBankCard(String bankCard) { this.bankCard = bankCard; }
    public String getBankId() { return bankId; }
    public void setBankId(String bankId) { this.bankId = bankId; }
    public String getBankLogo() { return bankLogo; }
    public void setBankLogo(String bankLogo) { this.bankLogo = bankLogo; }
}
