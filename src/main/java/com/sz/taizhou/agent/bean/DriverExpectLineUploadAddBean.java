/*
 * Holds one driver's expected route entry: departure and arrival region codes with their display
 * names, plate and truck details, a duration type with start and end times, an expected price
 * range, pallet and load figures, two yes/no options, a push expiry time, a supplier code and an
 * id. All numeric and time values are kept as Strings, and no method compares or validates them.
 * Callers therefore own ordering rules such as the start time preceding the end time.
 */
package com.sz.taizhou.agent.bean;

public class DriverExpectLineUploadAddBean {

    /**
     * Region code paired with consignerRegionName; the two are set separately and nothing keeps
     * them consistent.
     */
    private String consignerRegion;
    private String consigneeRegion;
    private String plateNumber;
    private String truckType;
    private String truckCode;
    /**
     * Stored as text next to the start and end times; no method ties its value to whether those
     * times are filled.
     */
    private String durationType;
    private String durationStartTime;
    private String durationEndTime;
    /**
     * As a String, "100" and "100.00" stay different values, and a range of 100 to 80 is accepted
     * as set, since nothing compares it with expectedHighestPrice.
     */
    private String expectedLowerPrice; //预期最低金额
    private String expectedHighestPrice; //预期最高金额
    /**
     * Pallet count and boatload are Strings, so a count such as 12 arrives as "12" and must be
     * parsed before any arithmetic.
     */
    private String palletNumber;
    private String boatload;
    /**
     * Primitive flags default to false and use is-prefixed getters, unlike the String fields
     * around them.
     */
    private boolean loadUnloadFlag;
    private boolean tailgateFlag;
    /**
     * Free-text time; nothing here checks it against the duration window.
     */
    private String expirePushTime;
    private String consignerRegionName;
    private  String consigneeRegionName;
    private String supplierCode;
    /**
     * Null on a fresh instance; the bean never assigns it itself.
     */
    private String id;
    public String getExpectedLowerPrice() {
        return expectedLowerPrice;
    }

    public void setExpectedLowerPrice(String expectedLowerPrice) {
        this.expectedLowerPrice = expectedLowerPrice;
    }

    public String getDurationEndTime() {
        return durationEndTime;
    }

    public void setDurationEndTime(String durationEndTime) {
        this.durationEndTime = durationEndTime;
    }

    public String getConsignerRegionName() {
        return consignerRegionName;
    }

    public void setConsignerRegionName(String consignerRegionName) {
        this.consignerRegionName = consignerRegionName;
    }

    public String getDurationStartTime() {
        return durationStartTime;
    }

    public void setDurationStartTime(String durationStartTime) {
        this.durationStartTime = durationStartTime;
    }

    public String getBoatload() {
        return boatload;
    }

    public void setBoatload(String boatload) {
        this.boatload = boatload;
    }

    public String getTruckType() {
        return truckType;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public String getPalletNumber() {
        return palletNumber;
    }

    public void setPalletNumber(String palletNumber) {
        this.palletNumber = palletNumber;
    }

    public String getConsignerRegion() {
        return consignerRegion;
    }

    public void setConsignerRegion(String consignerRegion) {
        this.consignerRegion = consignerRegion;
    }

    public String getConsigneeRegion() {
        return consigneeRegion;
    }

    public void setConsigneeRegion(String consigneeRegion) {
        this.consigneeRegion = consigneeRegion;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getDurationType() {
        return durationType;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public String getConsigneeRegionName() {
        return consigneeRegionName;
    }

    public void setConsigneeRegionName(String consigneeRegionName) {
        this.consigneeRegionName = consigneeRegionName;
    }

    public String getTruckCode() {
        return truckCode;
    }

    public void setTruckCode(String truckCode) {
        this.truckCode = truckCode;
    }

    public boolean isTailgateFlag() {
        return tailgateFlag;
    }

    public void setTailgateFlag(boolean tailgateFlag) {
        this.tailgateFlag = tailgateFlag;
    }

    public boolean isLoadUnloadFlag() {
        return loadUnloadFlag;
    }

    public void setLoadUnloadFlag(boolean loadUnloadFlag) {
        this.loadUnloadFlag = loadUnloadFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpirePushTime() {
        return expirePushTime;
    }

    public void setExpirePushTime(String expirePushTime) {
        this.expirePushTime = expirePushTime;
    }

    public String getExpectedHighestPrice() {
        return expectedHighestPrice;
    }

    public void setExpectedHighestPrice(String expectedHighestPrice) {
        this.expectedHighestPrice = expectedHighestPrice;
    }
}
