package com.sz.taizhou.agent.enums;

/**
 * @Description 网络类型 (CpNetUtil.getNetType)
 */
public enum CpNetEnum {
    /**
     * 无网络
     */
    TYPE_NONE,
    /**
     * WiFi
     */
    TYPE_WIFI,
    /**
     * 移动数据
     */
    TYPE_MOBILE,
    /**
     * 有线网络
     */
    TYPE_ETHERNET,
    /**
     * 其他网络
     */
    TYPE_OTHER
}
