/*
 * Collects the phone number, password, SMS code and account type codes for a registration request
 * as getter/setter pairs. The caller copies the values in, and nothing here validates, trims or
 * encodes them.
 */
package com.sz.taizhou.agent.bean;

/**
 * Body of uc/account/register. refId/refType carry an invitation code and stay null (left out
 * of the JSON) when none was entered, as does registerCity when unknown.
 */
public class RegisterUserBean {
    /**
     * The password is stored as given, so any encoding the server expects has to be applied before
     * setPassword is called.
     */
    private String password;
    /**
     * userOrigin and userType are primitive ints, so when they are never set they go out as 0. The
     * String fields stay null instead.
     */
    private int userOrigin;
    private String phone;
    private int userType;
    private String yzm;
    private String refId;
    private String refType;
    private String registerCity;

    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public int getUserOrigin() { return userOrigin; }
    public void setUserOrigin(int userOrigin) { this.userOrigin = userOrigin; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
    public String getYzm() { return yzm; }
    public void setYzm(String yzm) { this.yzm = yzm; }
    public String getRefId() { return refId; }
    public void setRefId(String refId) { this.refId = refId; }
    public String getRefType() { return refType; }
    public void setRefType(String refType) { this.refType = refType; }
    public String getRegisterCity() { return registerCity; }
    public void setRegisterCity(String registerCity) { this.registerCity = registerCity; }
}
