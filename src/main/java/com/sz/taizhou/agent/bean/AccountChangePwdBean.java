package com.sz.taizhou.agent.bean;

/**
 * Body of uc/account/forgetPwd. phone, password and yzm are set already encoded;
 * userType and userOrigin are numbers here (3 and 4).
 */
public class AccountChangePwdBean {
    private String phone;
    private int userOrigin;
    private String password;
    private String yzm;
    private int userType;

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public int getUserOrigin() { return userOrigin; }
    public void setUserOrigin(int userOrigin) { this.userOrigin = userOrigin; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getYzm() { return yzm; }
    public void setYzm(String yzm) { this.yzm = yzm; }
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
}
