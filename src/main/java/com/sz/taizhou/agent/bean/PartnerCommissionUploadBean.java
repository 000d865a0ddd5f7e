/*
 * Holds the page size, the page number and a customer code for a paged commission request, with no
 * validation.
 */
package com.sz.taizhou.agent.bean;

/**
 * Paged commission query of one customer.
 */
public class PartnerCommissionUploadBean {
    private int size;
    private String customerCode;
    /**
     * current and size are primitive ints, so an unset one is sent as 0 rather than left out.
     */
    private int current;

    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public String getCustomerCode() { return customerCode; }
    public void setCustomerCode(String customerCode) { this.customerCode = customerCode; }
    public int getCurrent() { return current; }
    public void setCurrent(int current) { this.current = current; }
}
