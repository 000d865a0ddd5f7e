// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, not served): receives a fix.
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    /** error is 0 with a fix; otherwise the location holds 0.0/0.0 and empty names, and reason says why. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
