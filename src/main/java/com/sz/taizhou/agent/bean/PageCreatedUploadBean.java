package com.sz.taizhou.agent.bean;

/**
 * Paged query with a free-text searchKey (null = left out of the body).
 */
public class PageCreatedUploadBean {
    private int current;
    private int size;
    private String searchKey;

    public int getCurrent() { return current; }
    public void setCurrent(int current) { this.current = current; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }
    public String getSearchKey() { return searchKey; }
    public void setSearchKey(String searchKey) { this.searchKey = searchKey; }
}
