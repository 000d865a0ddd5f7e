/*
 * Results of a camera session: a captured bitmap, or a recording's path, first frame and time.
 */
package com.sz.taizhou.agent.interfaces;

import android.graphics.Bitmap;

public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);
    void recordSuccess(String url, Bitmap firstFrame, long recordTime);

}
