package com.sz.taizhou.agent.enums;

/**
 * @Description 分享类型
 */
public enum InviteRefTypeEnum {
    /**
     * 合伙人 -- 邀请合伙人 的分享类型
     */
    PARTNER_INVITE_PARTNER("1"),
    /**
     * 合伙人 -- 邀请客户 的分享类型
     */
    PARTNER_INVITE_CUSTOMER("2"),
    /**
     * 线路分享
     */
    LINE_SHARING("3");
    /**
     * Values are digit strings ("1" to "3"); compare them with equals, not as numbers.
     */
    private final String value;

    InviteRefTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
