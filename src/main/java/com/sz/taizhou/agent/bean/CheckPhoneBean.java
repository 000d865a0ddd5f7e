package com.sz.taizhou.agent.bean;

/**
 * Body of uc/account/checkRegister and checkNotRegister: the encoded phone and the user type.
 */
public class CheckPhoneBean {
    private String phone;
    private int userType;

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public int getUserType() { return userType; }
    public void setUserType(int userType) { this.userType = userType; }
}
