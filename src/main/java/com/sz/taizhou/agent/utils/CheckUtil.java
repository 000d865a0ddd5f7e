package com.sz.taizhou.agent.utils;

import android.os.Build;

import java.util.Locale;

public class CheckUtil {
    /** Minimum gap between two accepted clicks, in ms. */
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = 0;

    /**
     * Click debounce shared by the whole app: returns true (click allowed) when at least
     * MIN_CLICK_DELAY_TIME ms passed since the last allowed click, false otherwise.
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }

    /**
     * Phone maker as the push channel it uses, sent as phoneType: HUA_WEI, HONOR, XIAO_MI, OPPO,
     * VIVO, MEIZU, or OTHER (Umeng/FCM channel).
     */
    public static String checkPhoneFirm() {
        String m = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        if (m.contains("huawei")) return "HUA_WEI";
        if (m.contains("honor")) return "HONOR";
        if (m.contains("xiaomi") || m.contains("redmi")) return "XIAO_MI";
        if (m.contains("oppo") || m.contains("realme") || m.contains("oneplus")) return "OPPO";
        if (m.contains("vivo")) return "VIVO";
        if (m.contains("meizu")) return "MEIZU";
        return "OTHER";
    }
}
