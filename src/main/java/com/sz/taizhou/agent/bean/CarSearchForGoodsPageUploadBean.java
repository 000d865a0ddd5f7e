/*
 * Query for goods near a truck: the position, the page, a loading date window and a sort choice.
 * Each value is plain text, sent exactly as the caller sets it.
 */
package com.sz.taizhou.agent.bean;

/**
 * Body of dispatch/pool/order/carSearchForGoodsPage. Every value, paging included, is a string;
 * lat/lng stay null (left out) when no location is known.
 */
public class CarSearchForGoodsPageUploadBean {
    private String lat;
    private String lng;
    /**
     * Paging is text too, so the caller converts numbers. For example, page 2 of 10 items is
     * current "2" and size "10".
     */
    private String current;
    private String size;
    /**
     * No date format is enforced here, and a bound left null is left out of the body like the
     * coordinates.
     */
    private String loadingStartDate;
    private String loadingEndDate;
    /**
     * Any value is passed through unchecked.
     */
    private String sortType;

    public String getLat() { return lat; }
    public void setLat(String lat) { this.lat = lat; }
    public String getLng() { return lng; }
    public void setLng(String lng) { this.lng = lng; }
    public String getCurrent() { return current; }
    public void setCurrent(String current) { this.current = current; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getLoadingStartDate() { return loadingStartDate; }
    public void setLoadingStartDate(String loadingStartDate) { this.loadingStartDate = loadingStartDate; }
    public String getLoadingEndDate() { return loadingEndDate; }
    public void setLoadingEndDate(String loadingEndDate) { this.loadingEndDate = loadingEndDate; }
    public String getSortType() { return sortType; }
    public void setSortType(String sortType) { this.sortType = sortType; }
}
