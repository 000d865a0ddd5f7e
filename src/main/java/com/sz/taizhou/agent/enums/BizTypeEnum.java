package com.sz.taizhou.agent.enums;

/**
 * @Description 行车证上传类型
 */
public enum BizTypeEnum {
    /**
     * 驾驶证 正面
     */
    DRIVER_ID_A("driver_id_a"),
    /**
     * 驾驶证 背面
     */
    DRIVER_ID_B("driver_id_b"),
    /**
     * 行车证 行程
     */
    DRIVER_TRAVEL("driver_travel"),
    /**
     * 行车证 当前
     */
    DRIVER_DRIVING("driver_driving"),
    /**
     * 道路运输证
     */
    DRIVER_ROAD_TRANSPORT("driver_road_transport");
    private String type;

    BizTypeEnum(String type) {
        this.type = type;
    }

    public String getBizType() {
        return type;
    }
    /**
     * Unknown keys return DRIVER_ID_A, and a null value throws NullPointerException from the
     * string switch.
     */
    public static BizTypeEnum fromValue(String value) {
        switch (value) {
            case "driver_id_a":
                return DRIVER_ID_A;
            case "driver_id_b":
                return DRIVER_ID_B;
            case "driver_travel":
                return DRIVER_TRAVEL;
            case "driver_driving":
                return DRIVER_DRIVING;
            case "driver_road_transport":
                return DRIVER_ROAD_TRANSPORT;
        }
        return DRIVER_ID_A;
    }
}
