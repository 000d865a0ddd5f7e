/*
 * Contract a camera controller uses to update its view: playing recorded video, showing a captured
 * picture, resetting or confirming by an int type, tip text and tap focus.
 */
package com.sz.taizhou.agent.interfaces;

import android.graphics.Bitmap;

public interface CameraView {

    void playVideo(Bitmap firstFrame,String path);
    void resetState(int type);
    void confirmState(int type);
    void showPicture(Bitmap bitmap,boolean isVertical);
    void stopVideo();
    void setTip(String tip);
    void startPreviewCallback();
    boolean handlerFoucs(float x,float y);
}
