package com.sz.taizhou.agent.enums;

/**
 * @Description 费用审核状态 (feeStatus; same codes as ReportFeeAdapter's colours)
 */
public enum FeeStatusEnum {
    /**
     * 待提交
     */
    TO_BE_SUBMITTED(10),
    /**
     * 待审核
     */
    AUDIT(20),
    /**
     * 已拒绝
     */
    REJECTED(30),
    /**
     * 已审核
     */
    AUDITED(40),
    /**
     * 已取消
     */
    CANCELED(50);

    private int state;

    FeeStatusEnum(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
