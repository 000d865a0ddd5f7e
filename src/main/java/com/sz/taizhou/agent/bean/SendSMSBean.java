package com.sz.taizhou.agent.bean;

import java.util.ArrayList;

/**
 * Body of open/sms/send/sendSMS: the numbers to text and the SendSmsEnum type of the message.
 */
public class SendSMSBean {
    private ArrayList<String> mobileNos;
    private String smsTypeEnum;

    public ArrayList<String> getMobileNos() { return mobileNos; }
    public void setMobileNos(ArrayList<String> mobileNos) { this.mobileNos = mobileNos; }
    public String getSmsTypeEnum() { return smsTypeEnum; }
    public void setSmsTypeEnum(String smsTypeEnum) { this.smsTypeEnum = smsTypeEnum; }
}
