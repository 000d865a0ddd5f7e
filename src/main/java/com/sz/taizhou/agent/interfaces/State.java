/*
 * Operations a camera state must handle: preview start and stop, capture, recording, cancel and
 * confirm, zoom, flash mode, camera switch, restart and focus. Implementations supply how each
 * operation behaves. Calls that begin or restart preview take a SurfaceHolder plus a screenProp
 * value, recording takes a Surface instead, and focus reports its outcome through
 * CameraInterface.FocusCallback.
 */
package com.sz.taizhou.agent.interfaces;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.sz.taizhou.agent.view.CameraInterface;

public interface State {

    /**
     * 启动预览
     */
    void start(SurfaceHolder holder, float screenProp);

    /**
     * 停止预览
     */
    void stop();

    /**
     * 拍照
     */
    void capture();

    /**
     * 停止录制
     */
    void stopRecord(boolean isShort, long time);

    /**
     * 取消 (录制或拍照 取消并重启预览)
     */
    void cancle(SurfaceHolder holder, float screenProp);

    /**
     * 确认 (录制或拍照 确认)
     */
    void confirm();

    /**
     * 缩放
     */
    void zoom(float zoom, int type);

    /**
     * 闪光灯模式
     */
    void flash(String mode);

    /**
     * 录像
     */
    void record(Surface surface, float screenProp);

    /**
     * 切换摄像头
     */
    void swtich(SurfaceHolder holder, float screenProp);

    /**
     * 重启预览
     */
    void restart();

    /**
     * 聚焦
     */
    void foucs(float x, float y, CameraInterface.FocusCallback callback);
}
