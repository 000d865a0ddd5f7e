/*
 * Gives the grabbed-order state its integer code, 1, which getNumber returns.
 */
package com.sz.taizhou.agent.enums;

/**
 * @Description 抢单订单状态 (OrderGrabbingPageRecordsBean.orderStatus)
 */
public enum OrderStatusEnum {
    /**
     * 已抢单
     */
    SNATCHED(1);

    private int number;

    OrderStatusEnum(int n) {
        number = n;
    }

    public int getNumber() {
        return number;
    }
}
