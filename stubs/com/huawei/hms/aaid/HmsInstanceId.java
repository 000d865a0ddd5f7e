// Stand-in for Huawei HMS push (com.huawei.hms.aaid, not served): there is no HMS Core, so getToken()
// always fails with ApiException.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS Core is not available: no " + scope + " token for app " + appId);
    }
}
