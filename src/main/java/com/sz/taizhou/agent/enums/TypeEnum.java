/*
 * Maps the numbers 3, 2 and 1 to constants, with getNumber and fromInteger converting both ways.
 */
package com.sz.taizhou.agent.enums;

/**
 * @Description 指定跳转类型
 */
public enum TypeEnum {
    /**
     * 3-运单管理 2-转运调度 1-环单管理
     */
    WAYBILL(3),
    WAY(2),
    ROUND(1);
    private int number;

    TypeEnum(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Unlisted values such as 0 or 4 return WAYBILL, the same result as 3.
     */
    public static TypeEnum fromInteger(int value) {
        switch (value) {
            case 3:
                return WAYBILL;
            case 2:
                return WAY;
            case 1:
                return ROUND;
        }
        return WAYBILL;
    }
}
