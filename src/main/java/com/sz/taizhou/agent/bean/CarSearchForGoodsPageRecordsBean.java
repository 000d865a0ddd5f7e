package com.sz.taizhou.agent.bean;

/**
 * Goods found for a truck: a grab-hall order plus how far its loading point is (distance, and the
 * text shown for it).
 */
public class CarSearchForGoodsPageRecordsBean extends OrderGrabbingPageBean.OrderGrabbingPageRecordsBean {
    private String distance;
    private String distanceMsg;

    public String getDistance() { return distance; }
    public String getDistanceMsg() { return distanceMsg; }
}
