/*
 * Names user-behaviour tracking events, each holding one string key. getPoint gives the key to
 * send, and fromValue turns a received key back into its constant. The key text, not the constant
 * name, is what round-trips between the two.
 */
package com.sz.taizhou.agent.enums;

/**
 * @Description 用户行为管理类型
 */
public enum BuryingPointEnum {
    /**
     * Each key must match its case in fromValue exactly. A constant added without a matching
     * case is looked up as RU_SHORDER_REFRESH.
     */
    LAUNCH_APP("launchApp"),
    RU_SHORDER_BUY("rushorder_buy"),
    RU_SHORDER_OPEN("rushorder_open"),
    RU_SHORDER_OFF("rushorder_off"),
    MINE_GO_REAL_NAME("mine_goRealName"),
    /**
     * The key here is rushorder_clickRow, so lookups match that text even though the constant name
     * ends in ROM.
     */
    RU_SHORDER_CLICK_ROM("rushorder_clickRow"),
    MINE_GO_SIGN("mine_goSign"),
    MINE_GO_VEHICLE_INFO("mine_goVehicleInfo"),
    MINE_CLICK_AVATAR("mine_clickAvatar"),
    MINE_PROFILE ("mine_profile"),
    MINE_SUBMIT_VEHICLE_INFO("mine_submitVehicleInfo"),
    MINE_WITHDRAW ("mine_withdraw"),
    MINE_ADD_BANK ("mine_addBank"),
    MINE_UPDATE_PAY_PWD ("mine_updatePayPwd"),
    MINE_RETRIEVE_PAY_PWD ("mine_retrievePayPwd"),
    MINE_SET_CURRENCY ("mine_setCurrency"),
    RU_SHORDER_REFRESH("rushorder_refresh");


    /**
     * Set only by the constructor and never reassigned in this enum, so getPoint returns it
     * unchanged.
     */
    private String point;

    BuryingPointEnum(String point) {
        this.point = point;
    }

    public String getPoint() {
        return point;
    }
    /**
     * Compares by exact, case-sensitive string equality: "mine_profile" returns MINE_PROFILE, but
     * "Mine_Profile" or any other unmatched text returns RU_SHORDER_REFRESH, which looks the same
     * as a real "rushorder_refresh". A null point throws NullPointerException from the string
     * switch.
     */
    public static BuryingPointEnum fromValue(String point) {
        switch (point) {
            case "launchApp":
                return LAUNCH_APP;
            case "rushorder_buy":
                return RU_SHORDER_BUY;
            case "rushorder_open":
                return RU_SHORDER_OPEN;
            case "rushorder_off":
                return RU_SHORDER_OFF;
            case "mine_goRealName":
                return MINE_GO_REAL_NAME;
            case "rushorder_clickRow":
                return RU_SHORDER_CLICK_ROM;
            case "mine_goSign":
                return MINE_GO_SIGN;
            case "mine_goVehicleInfo":
                return MINE_GO_VEHICLE_INFO;
            case "mine_clickAvatar":
                return MINE_CLICK_AVATAR;
            case "mine_profile":
                return MINE_PROFILE;
            case "mine_submitVehicleInfo":
                return MINE_SUBMIT_VEHICLE_INFO;
            case "mine_withdraw":
                return MINE_WITHDRAW;
            case "mine_addBank":
                return MINE_ADD_BANK;
            case "mine_updatePayPwd":
                return MINE_UPDATE_PAY_PWD;
            case "mine_retrievePayPwd":
                return MINE_RETRIEVE_PAY_PWD;
            case "mine_setCurrency":
                return MINE_SET_CURRENCY;
            case "rushorder_refresh":
                return RU_SHORDER_REFRESH;
        }
        return RU_SHORDER_REFRESH;
    }
}
