/*
 * Lists certificate types for a user's ID details, each constant holding a key equal to its own
 * name. getType returns that key and fromValue maps a key back to its constant.
 */
package com.sz.taizhou.agent.enums;

/**
 * @Description 获取用户证件详情 证件类型枚举
 */
public enum ByUserIdEnum {
    /**
     * 身份证
     */
    CRED_PSN_CH_IDCARD("CRED_PSN_CH_IDCARD"),
    /**
     * 港澳通行证
     */
    CRED_PSN_CH_HONGKONG("CRED_PSN_CH_HONGKONG"),
    /**
     * 港澳居住证
     */
    CRED_PSN_CH_MACAO("CRED_PSN_CH_MACAO"),
    /**
     * 台胞通行证
     */
    CRED_PSN_CH_TWCARD("CRED_PSN_CH_TWCARD"),
    /**
     * 护照
     */
    CRED_PSN_PASSPORT("CRED_PSN_PASSPORT");
    private String type;

    ByUserIdEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
    /**
     * Matches exact keys only. An unknown or lower-case key such as "cred_psn_passport" returns
     * CRED_PSN_CH_IDCARD, and a null value throws NullPointerException.
     */
    public static ByUserIdEnum fromValue(String value) {
        switch (value) {
            case "CRED_PSN_CH_IDCARD":
                return CRED_PSN_CH_IDCARD;
            case "CRED_PSN_CH_HONGKONG":
                return CRED_PSN_CH_HONGKONG;
            case "CRED_PSN_CH_MACAO":
                return CRED_PSN_CH_MACAO;
            case "CRED_PSN_CH_TWCARD":
                return CRED_PSN_CH_TWCARD;
            case "CRED_PSN_PASSPORT":
                return CRED_PSN_PASSPORT;
        }
        return CRED_PSN_CH_IDCARD;
    }
}
