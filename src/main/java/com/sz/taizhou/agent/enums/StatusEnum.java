package com.sz.taizhou.agent.enums;

/**
 * @Description 抢单记录状态 (OrderGrabbingPageRecordsBean.status)
 */
public enum StatusEnum {
    /**
     * 未抢单 (an unset status reads as 0)
     */
    NOT_SNATCHED(0),
    /**
     * 已抢单，等待结果
     */
    SNATCHED(1),
    /**
     * PK中
     */
    LOADING(2),
    /**
     * 抢单失败
     */
    FAIL(3),
    /**
     * 抢单成功
     */
    SUCCESS(4);

    private int number;

    StatusEnum(int n) {
        number = n;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Unknown codes fall back to NOT_SNATCHED.
     */
    public static StatusEnum fromInteger(int value) {
        switch (value) {
            case 1:
                return SNATCHED;
            case 2:
                return LOADING;
            case 3:
                return FAIL;
            case 4:
                return SUCCESS;
        }
        return NOT_SNATCHED;
    }
}
