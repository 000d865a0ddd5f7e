package com.sz.taizhou.agent.bean;

/**
 * Body of partnerAccount/withdrawal: the chosen card, its bank and the amount as entered.
 */
public class PartnerAccountWithdrawalBean {
    private String bankCard;
    private String amount;
    private String bankName;

    public String getBankCard() { return bankCard; }
    public void setBankCard(String bankCard) { this.bankCard = bankCard; }
    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
}
