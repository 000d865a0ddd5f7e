// Stand-in for the Tencent location SDK (com.tencent.map.geolocation, not served): the options of a
// location request. The app always passes null, and the stand-in has no options to offer.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}
