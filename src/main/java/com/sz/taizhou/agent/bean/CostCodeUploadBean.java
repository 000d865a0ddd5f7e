/*
 * Carries four independent boolean switches, each read and written through a plain getter and
 * setter pair with no checks or side effects.
 */
package com.sz.taizhou.agent.bean;

public class CostCodeUploadBean {
    //入场回单
    private boolean receiptFlag;
    //途耗全面放开
    private boolean enableFlag;
    //支付损耗费
    private boolean paymentFlag;
    //有多次入场
    private boolean driverEnterFlag;

    /**
     * Primitive fields start as false, so a new instance reports every switch off until a setter
     * runs; the getters use the get prefix rather than is.
     */
    public boolean getReceiptFlag() {
        return receiptFlag;
    }

    public void setReceiptFlag(boolean receiptFlag) {
        this.receiptFlag = receiptFlag;
    }

    public boolean getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public boolean getPaymentFlag() {
        return paymentFlag;
    }

    public void setPaymentFlag(boolean paymentFlag) {
        this.paymentFlag = paymentFlag;
    }
    public boolean getDriverEnterFlag() {
        return driverEnterFlag;
    }

    public void setDriverEnterFlag(boolean driverEnterFlag) {
        this.driverEnterFlag = driverEnterFlag;
    }

}
