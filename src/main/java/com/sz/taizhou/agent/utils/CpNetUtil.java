/*
 * One eagerly built instance answers getNetType, which checks context, ConnectivityManager and
 * active NetworkInfo in that order and stops at the first missing step.
 */
package com.sz.taizhou.agent.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sz.taizhou.agent.enums.CpNetEnum;

/** Classifies the current connectivity for the network-error bar. */
public class CpNetUtil {
    /**
     * Built at class load, so getInstance needs no locking.
     */
    private static final CpNetUtil INSTANCE = new CpNetUtil();

    private CpNetUtil() {
    }

    public static CpNetUtil getInstance() {
        return INSTANCE;
    }

    /** TYPE_NONE when there is no connected network (or no context). */
    @SuppressWarnings("deprecation")
    public CpNetEnum getNetType(Context context) {
        if (context == null) return CpNetEnum.TYPE_NONE;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return CpNetEnum.TYPE_NONE;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that exists but is still connecting also counts as none.
        if (info == null || !info.isConnected()) return CpNetEnum.TYPE_NONE;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return CpNetEnum.TYPE_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return CpNetEnum.TYPE_MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return CpNetEnum.TYPE_ETHERNET;
            // Any other legacy type, such as Bluetooth or VPN, ends up here as TYPE_OTHER.
            default:
                return CpNetEnum.TYPE_OTHER;
        }
    }
}
