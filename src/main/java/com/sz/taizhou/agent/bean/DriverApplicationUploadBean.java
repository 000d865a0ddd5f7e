/*
 * Gathers the values of one driver application into a single mutable holder: nineteen String
 * fields, a nullable Boolean and a list of file entries. Every value is stored exactly as set; no
 * method parses, trims or checks anything. Only the implicit default constructor exists, so
 * callers fill the bean field by field through the setters and read it back through the matching
 * getters.
 */
package com.sz.taizhou.agent.bean;

import java.util.ArrayList;

public class DriverApplicationUploadBean {

    private String id;
    private String driverName;
    private String certificateName;
    private String certificateNo;
    private String certificateType;
    /**
     * Kept as free text; no date format is enforced here, so any expiry comparison must parse the
     * value first.
     */
    private String certificateValidity;
    private String phone;
    /**
     * Held alongside phone as a separate value; setting one never changes the other, and neither
     * is checked for format.
     */
    private String hkPhone;
    private String truckTypeName;
    private String plateNumber;
    /**
     * Stored independently of plateNumber; nothing keeps the two plates in step.
     */
    private String hkPlateNumber;
    private String brandCompany;
    /**
     * Weight is a String, so a value such as 12.5 is carried as the text "12.5" and any unit or
     * numeric check falls to the caller.
     */
    private String weight;
    /**
     * Free-text date with no parsing or format check in this bean.
     */
    private String travelDate;
    private String drivingNo;
    private String drivingLicence;
    private String roadTransportNo;
    private String roadTransport;
    private String customsNo;
    /**
     * Boxed Boolean rather than boolean, so it starts as null and can mean "not given" apart from
     * true or false; unboxing a null value in a caller throws NullPointerException.
     */
    private Boolean electronicLock;
    /**
     * Starts as null, not an empty list, so readers must null-check before iterating.
     */
    private ArrayList<String> fileList;
    public String getCustomsNo() {
        return customsNo;
    }

    public void setCustomsNo(String customsNo) {
        this.customsNo = customsNo;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public ArrayList<String> getFileList() {
        return fileList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up here too, and the reverse.
     */
    public void setFileList(ArrayList<String> fileList) {
        this.fileList = fileList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getCertificateValidity() {
        return certificateValidity;
    }

    public void setCertificateValidity(String certificateValidity) {
        this.certificateValidity = certificateValidity;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHkPhone() {
        return hkPhone;
    }

    public void setHkPhone(String hkPhone) {
        this.hkPhone = hkPhone;
    }

    public String getTruckTypeName() {
        return truckTypeName;
    }

    public void setTruckTypeName(String truckTypeName) {
        this.truckTypeName = truckTypeName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getHkPlateNumber() {
        return hkPlateNumber;
    }

    public void setHkPlateNumber(String hkPlateNumber) {
        this.hkPlateNumber = hkPlateNumber;
    }

    public String getBrandCompany() {
        return brandCompany;
    }

    public void setBrandCompany(String brandCompany) {
        this.brandCompany = brandCompany;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public String getDrivingNo() {
        return drivingNo;
    }

    public void setDrivingNo(String drivingNo) {
        this.drivingNo = drivingNo;
    }

    public String getDrivingLicence() {
        return drivingLicence;
    }

    public void setDrivingLicence(String drivingLicence) {
        this.drivingLicence = drivingLicence;
    }

    public String getRoadTransportNo() {
        return roadTransportNo;
    }

    public void setRoadTransportNo(String roadTransportNo) {
        this.roadTransportNo = roadTransportNo;
    }

    public String getRoadTransport() {
        return roadTransport;
    }

    public void setRoadTransport(String roadTransport) {
        this.roadTransport = roadTransport;
    }

    /**
     * May return null when no value was set; Boolean.TRUE.equals(getElectronicLock()) tests for
     * true without risking a NullPointerException.
     */
    public Boolean getElectronicLock() {
        return electronicLock;
    }

    public void setElectronicLock(Boolean electronicLock) {
        this.electronicLock = electronicLock;
    }
}
