/*
 * Gathers the phone, the SMS code, the user type and origin, a phone type and token, and the
 * register city for an SMS login request. Every field is a nullable String, so any field left
 * unset stays null.
 */
package com.sz.taizhou.agent.bean;

/**
 * Body of uc/account/smsLogin. Unlike LoginUserBean, userType and userOrigin are strings here.
 */
public class SmsLoginBean {
    private String phone;
    /**
     * Because userType and userOrigin are Strings here, a caller holding them as ints, as
     * RegisterUserBean does, has to convert them with toString() first.
     */
    private String userType;
    private String userOrigin;
    private String yzm;
    private String phoneType;
    private String phoneToken;
    private String registerCity;

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
    public String getUserOrigin() { return userOrigin; }
    public void setUserOrigin(String userOrigin) { this.userOrigin = userOrigin; }
    public String getYzm() { return yzm; }
    public void setYzm(String yzm) { this.yzm = yzm; }
    public String getPhoneType() { return phoneType; }
    public void setPhoneType(String phoneType) { this.phoneType = phoneType; }
    public String getPhoneToken() { return phoneToken; }
    public void setPhoneToken(String phoneToken) { this.phoneToken = phoneToken; }
    public String getRegisterCity() { return registerCity; }
    public void setRegisterCity(String registerCity) { this.registerCity = registerCity; }
}
