/*
 * Names SMS verification code types, each holding a key equal to its constant name. getType
 * returns the key and fromValue maps a key back to its constant.
 */
package com.sz.taizhou.agent.enums;

/**
 * @Description 获取验证码类型
 */
public enum SendSmsEnum {
    /**
     * 支付密码 短信类型
     */
    APP_P_SET_PAY_PASSWORD("APP_P_SET_PAY_PASSWORD"),
    /**
     * 银行卡验证码 短信类型
     */
    APP_P_SET_BANK("APP_P_SET_BANK"),
    /**
     * 登录验证码 短信类型
     */
    APP_HH_LOGIN("APP_HH_LOGIN"),
    /**
     * 忘记密码 短信类型
     */
    APP_HH_UPDATE_PASSWORD("APP_HH_UPDATE_PASSWORD"),
    /**
     * 注册验证码
     */
    APP_HH_REGISTER("APP_HH_REGISTER");

    private String type;

    SendSmsEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
    /**
     * Matches exact keys only. An unknown key such as "APP_HH_RESET" returns APP_HH_REGISTER, the
     * same as a real register key, and a null value throws NullPointerException.
     */
    public static SendSmsEnum fromValue(String value) {
        switch (value) {
            case "APP_P_SET_PAY_PASSWORD":
                return APP_P_SET_PAY_PASSWORD;
            case "APP_P_SET_BANK":
                return APP_P_SET_BANK;
            case "APP_HH_LOGIN":
                return APP_HH_LOGIN;
            case "APP_HH_UPDATE_PASSWORD":
                return APP_HH_UPDATE_PASSWORD;
            case "APP_HH_REGISTER":
                return APP_HH_REGISTER;
        }
        return APP_HH_REGISTER;
    }
}
