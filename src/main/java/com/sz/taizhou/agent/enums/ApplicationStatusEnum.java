/*
 * Maps application status codes to constants and back, with getApplicationStatus giving a
 * constant's code and fromInteger turning a code into its constant.
 */
package com.sz.taizhou.agent.enums;

/**
 * @Description 申请状态枚举
 */
public enum ApplicationStatusEnum {
    /**
     * 不存在数据
     */
    NONEXISTENT(0),
    /**
     * 存在数据
     */
    EXIST(1),
    /**
     * 审核中/被驳回
     */
    UNDERWAY_REJECT(120),
    /**
     * 审核中/等待审核
     */
    UNDERWAY_UNDERREVIEW(200),
    /**
     * 停运
     */
    OFF_STOCKS(300);

    private int state;

    ApplicationStatusEnum(int state) {
        this.state = state;
    }

    public int getApplicationStatus() {
        return state;
    }
    /**
     * Only 0, 1, 120, 200 and 300 match a case. Any other code, such as 150 or -1, falls through
     * and returns OFF_STOCKS, the same result as a real 300.
     */
    public static ApplicationStatusEnum fromInteger(int value) {
        switch (value) {
            case 0:
                return NONEXISTENT;
            case 1:
                return EXIST;
            case 120:
                return UNDERWAY_REJECT;
            case 200:
                return UNDERWAY_UNDERREVIEW;
            case 300:
                return OFF_STOCKS;
        }
        return OFF_STOCKS;
    }

}
