/*
 * Maps the order status codes 200 to 500 to constants. getStatus gives a constant's code and
 * fromInteger maps a code back to its constant.
 */
package com.sz.taizhou.agent.enums;

/**
 * @Description 订单状态
 */
public enum SysOrderStatusEnum {
    /**
     * 已接单
     */
    ORDER_RECEIVED(200),
    /**
     * 运输中
     */
    ORDER_IN_TRANSIT(300),
    /**
     * 已完成
     */
    ORDER_COMPLETED(400),
    /**
     * 已取消
     */
    ORDER_CANCELED(500);
    private int status;

    SysOrderStatusEnum(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only 200, 300, 400 and 500 match a case. Any other code, such as 100, returns
     * ORDER_CANCELED.
     */
    public static SysOrderStatusEnum fromInteger(int value) {
        switch (value) {
            case 200:
                return ORDER_RECEIVED;
            case 300:
                return ORDER_IN_TRANSIT;
            case 400:
                return ORDER_COMPLETED;
            case 500:
                return ORDER_CANCELED;
        }
        return ORDER_CANCELED;
    }
}
