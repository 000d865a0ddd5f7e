/*
 * Names dictionary types for drop-down lists, each constant holding a type key. getType gives the
 * key and fromValue maps a key back to its constant.
 */
package com.sz.taizhou.agent.enums;

/**
 * @Description 下拉框 字典 类型枚举
 */
public enum DropDownTypeEnum {
    /**
     * 空
     */
    EMPTY(""),
    /**
     * 车型
     */
    TRUCK_TYPE("TRUCK_TYPE"),
    /**
     * 物品种类 大类
     */
    PRODUCT_DETAIL("PRODUCT_DETAIL"),
    /**
     * 标签库
     */
    LABEL_LIBRARY("LABEL_LIBRARY"),
    /**
     * 物品种类 详情 二级
     */
    PRODUCT_DETAIL_TYPE("PRODUCT_DETAIL_TYPE"),
    /**
     * 车辆品牌
     */
    TRUCK_INFO("TRUCK_INFO"),
    /**
     * 适用司机
     */
    DRIVER_INFO("DRIVER_INFO"),
    /**
     * 价格类型 货币类型
     */
    CURRENCY("BASE_CURRENCY"),

    /**
     * 价格类型 汇率
     */
    EXCHANGE_RATE("BASE_CURRENCY_EXCHANGE_RATE"),
    /**
     * 证件类型
     */
    CERTIFICATE_TYPE("CERTIFICATE_TYPE");
    private String type;

    DropDownTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
    /**
     * CURRENCY and EXCHANGE_RATE match the keys BASE_CURRENCY and BASE_CURRENCY_EXCHANGE_RATE, not
     * their own names, so fromValue("CURRENCY") finds no case. An empty key matches the first
     * case, and a null value throws NullPointerException.
     */
    public static DropDownTypeEnum fromValue(String value) {
        switch (value) {
            case "":
                return EMPTY;
            case "TRUCK_TYPE":
                return TRUCK_TYPE;
            case "PRODUCT_DETAIL":
                return PRODUCT_DETAIL;
            case "LABEL_LIBRARY":
                return LABEL_LIBRARY;
            case "PRODUCT_DETAIL_TYPE":
                return PRODUCT_DETAIL_TYPE;
            case "TRUCK_INFO":
                return TRUCK_INFO;
            case "DRIVER_INFO":
                return DRIVER_INFO;
            case "BASE_CURRENCY":
                return CURRENCY;
            case "BASE_CURRENCY_EXCHANGE_RATE":
                return EXCHANGE_RATE;
            case "CERTIFICATE_TYPE":
                return CERTIFICATE_TYPE;
        }
        // Any unmatched key, such as "TRUCK" or "CURRENCY", ends here, so it cannot be told apart
        // from a real CERTIFICATE_TYPE key.
        return CERTIFICATE_TYPE;
    }
}
