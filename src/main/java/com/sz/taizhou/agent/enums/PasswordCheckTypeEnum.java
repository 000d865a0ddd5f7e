/*
 * Numbers the password entry cases 0 to 7 in declaration order. getType returns a constant's
 * number and fromInteger maps a number back.
 */
package com.sz.taizhou.agent.enums;

/**
 * @Description 密码校验
 */
public enum PasswordCheckTypeEnum {
    /**
     * 新设置密码
     */
    NEW_PASSWORD(0),
    /**
     * 新设置密码 再次输入
     */
    NEW_AGAIN_PASSWORD(1),
    /**
     * 校验修改前密码
     */
    CHECK_PASSWORD(2),
    /**
     * 绑定身份证 身份证密码
     */
    BIND_ID_CARD_PASSWORD(3),
    /**
     * 绑定银行卡 银行卡密码
     */
    BIND_ID_BANK_PASSWORD(4),
    /**
     * 修改绑定银行卡密码
     */
    CHANGE_PASSWORD(5),
    /**
     * 忘记银行卡密码
     */
    FORGOT_PASSWORD(6),
    /**
     * 新设置密码 再次输入 (多次输入)
     */
    NEW_MORE_PASSWORD(7);

    /**
     * Equals the ordinal for every constant here, yet lookups go by this number and not by
     * ordinal().
     */
    private int type;

    PasswordCheckTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
    /**
     * Codes 0 through 7 map one-to-one. Any other value, such as 8 or -1, returns
     * BIND_ID_BANK_PASSWORD, so an out-of-range code is read as code 4 rather than rejected.
     */
    public static PasswordCheckTypeEnum fromInteger(int value) {
        switch (value) {
            case 0:
                return NEW_PASSWORD;
            case 1:
                return NEW_AGAIN_PASSWORD;
            case 2:
                return CHECK_PASSWORD;
            case 3:
                return BIND_ID_CARD_PASSWORD;
            case 4:
                return BIND_ID_BANK_PASSWORD;
            case 5:
                return CHANGE_PASSWORD;
            case 6:
                return FORGOT_PASSWORD;
            case 7:
                return NEW_MORE_PASSWORD;

        }
        return BIND_ID_BANK_PASSWORD;
    }
}
