/*
 * Carries a partner's customer lead to the add and update calls as plain fields. There are no
 * checks or defaults, so any field the caller does not set stays null.
 */
package com.sz.taizhou.agent.bean;

/**
 * Body of uc/clue/clue/addByPartner and updateByPartner (id set for updates only).
 * label is the comma-joined tag list, as PageCreatedRecordsBean.label returns it.
 */
public class AddByPartnerBean {
    /**
     * Left null when adding, and set only when the same shape goes to the update call.
     */
    private String id;
    private String customerName;
    private String mobile;
    private String city;
    private String industry;
    private String address;
    /**
     * Tags travel as one string. An editor has to split and re-join it on commas so that it keeps
     * the list's format.
     */
    private String label;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public String getMobile() { return mobile; }
    /**
     * The number is kept exactly as set; no format is enforced here.
     */
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getIndustry() { return industry; }
    public void setIndustry(String industry) { this.industry = industry; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
}
