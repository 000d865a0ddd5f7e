package com.sz.taizhou.agent.bean;

import java.util.ArrayList;

/**
 * Body of transport/order/tracked/addOrderTracked: the order, the node's operate code, the
 * uploaded attachment ids and where the node was reported.
 */
public class OrderTrackedUploadBean {
    private String bizId;
    private String operateCode;
    private ArrayList<String> attachmentIdList;
    private LocationBean location;

    public String getBizId() { return bizId; }
    public void setBizId(String bizId) { this.bizId = bizId; }
    public String getOperateCode() { return operateCode; }
    public void setOperateCode(String operateCode) { this.operateCode = operateCode; }
    public ArrayList<String> getAttachmentIdList() { return attachmentIdList; }
    public void setAttachmentIdList(ArrayList<String> attachmentIdList) { this.attachmentIdList = attachmentIdList; }
    public LocationBean getLocation() { return location; }
    public void setLocation(LocationBean location) { this.location = location; }

    /**
     * A point as strings; also the start/now/end points of OrderLocationBean.
     */
    public static class LocationBean {
        private String lat;
        private String lng;

        public String getLat() { return lat; }
        public void setLat(String lat) { this.lat = lat; }
        public String getLng() { return lng; }
        public void setLng(String lng) { this.lng = lng; }
    }
}
