/*
 * Groups three location values, start, now and end, each of the LocationBean type nested in
 * OrderTrackedUploadBean; all three start as null and are stored by reference, so a shared
 * location object changed elsewhere changes here too.
 */
package com.sz.taizhou.agent.bean;

public class OrderLocationBean {
    private OrderTrackedUploadBean.LocationBean start;
    private OrderTrackedUploadBean.LocationBean now;
    private OrderTrackedUploadBean.LocationBean end;

    public OrderTrackedUploadBean.LocationBean getStart() {
        return start;
    }

    public void setStart(OrderTrackedUploadBean.LocationBean start) {
        this.start = start;
    }

    public OrderTrackedUploadBean.LocationBean getNow() {
        return now;
    }

    public void setNow(OrderTrackedUploadBean.LocationBean now) {
        this.now = now;
    }

    public OrderTrackedUploadBean.LocationBean getEnd() {
        return end;
    }

    public void setEnd(OrderTrackedUploadBean.LocationBean end) {
        this.end = end;
    }
}
