/*
 * Holds the tag strings for the main screen's fragments. getTag supplies a tag, and fromValue maps
 * a tag back to its constant.
 */
package com.sz.taizhou.agent.enums;

/**
 * @Description 主页面 Fragment 标签
 */
public enum MainFragmentNameEnum {
    /**
     * 首页
     */
    HOME_FRAGMENT("homeFragment"),
    /**
     * 线索管理
     */
    LEAD_MANAGEMENT_FRAGMENT("leadManagementFragment"),
    /**
     * 客户管理
     */
    CUSTOMER_MANAGEMENT_FRAGMENT("customerManagementFragment"),
    /**
     * 我的
     */
    AGENT_MINE_FRAGMENT("agentMineFragment");
    private String tag;

    MainFragmentNameEnum(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Matches exact, case-sensitive tags. An unknown tag such as "settingsFragment" returns
     * HOME_FRAGMENT, and a null tag throws NullPointerException from the string switch.
     */
    public static MainFragmentNameEnum fromValue(String tag) {
        switch (tag) {
            case "homeFragment":
                return HOME_FRAGMENT;
            case "leadManagementFragment":
                return LEAD_MANAGEMENT_FRAGMENT;
            case "customerManagementFragment":
                return CUSTOMER_MANAGEMENT_FRAGMENT;
            case "agentMineFragment":
                return AGENT_MINE_FRAGMENT;
        }
        return HOME_FRAGMENT;
    }
}
