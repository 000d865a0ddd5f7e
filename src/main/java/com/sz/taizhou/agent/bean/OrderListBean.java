package com.sz.taizhou.agent.bean;

/**
 * Generic paged query. sysOrderNo, statusArr and receiving are boxed/objects so that, when
 * not set, Gson leaves them out of the body.
 */
public class OrderListBean {
    private int size;
    private int current;
    private String sysOrderNo;
    private Integer[] statusArr;
    private Boolean receiving;

    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public int getCurrent() { return current; }
    public void setCurrent(int current) { this.current = current; }
    public String getSysOrderNo() { return sysOrderNo; }
    public void setSysOrderNo(String sysOrderNo) { this.sysOrderNo = sysOrderNo; }
    public Integer[] getStatusArr() { return statusArr; }
    public void setStatusArr(Integer[] statusArr) { this.statusArr = statusArr; }
    public Boolean getReceiving() { return receiving; }
    public void setReceiving(Boolean receiving) { this.receiving = receiving; }
}
