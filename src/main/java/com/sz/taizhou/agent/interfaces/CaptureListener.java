/*
 * Events from a capture control: photo taken, recording start, end or too short, zoom, and error.
 */
package com.sz.taizhou.agent.interfaces;

public interface CaptureListener {

    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordZoom(float zoom);

    void recordError();
}
