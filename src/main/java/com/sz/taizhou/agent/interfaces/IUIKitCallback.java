package com.sz.taizhou.agent.interfaces;

/**
 * 功能回调抽象接口
 */
public abstract class IUIKitCallback<T> {

    /**
     * 功能回调成功
     *
     * @param data 回调成功返回的数据
     */
    public abstract void onSuccess(T data);

    /**
     * 功能回调失败
     *
     * @param module  模块名
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    public abstract void onError(String module, int errCode, String errMsg);

    /**
     * 进度回调
     */
    public void onProgress(Object data) {

    }
}
