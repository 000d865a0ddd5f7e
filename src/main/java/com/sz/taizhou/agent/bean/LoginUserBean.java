/*
 * Holds login input: a login code, a password, two integer user attributes, a phone token and
 * type, and a register city, each kept exactly as set with no checks.
 */
package com.sz.taizhou.agent.bean;

public class LoginUserBean {

    private String loginCode;
    /**
     * Primitive ints default to 0, so an unset userType or userOrigin cannot be told apart from an
     * explicit 0.
     */
    private int userType;
    private int userOrigin;
    private String password;
    private String phoneToken;

    public String getRegisterCity() {
        return registerCity;
    }

    public void setRegisterCity(String registerCity) {
        this.registerCity = registerCity;
    }

    /**
     * Declared after the registerCity accessors above; Java field order has no effect on them, and
     * they still reach the registerCity field below.
     */
    private String phoneType;
    private String registerCity;

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }


    public String getPhoneToken() {
        return phoneToken;
    }

    public void setPhoneToken(String phoneToken) {
        this.phoneToken = phoneToken;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getUserOrigin() {
        return userOrigin;
    }

    public void setUserOrigin(int userOrigin) {
        this.userOrigin = userOrigin;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
