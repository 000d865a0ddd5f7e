/*
 * Both getters fetch this package's PackageInfo anew on each call, with no caching.
 */
package com.sz.taizhou.agent.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build

/** The installed app's version, read from PackageManager (used by the update check). */
object CommonHelper {
    private fun info(context: Context): PackageInfo =
        context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * From API 28 the long code is narrowed with toInt; older releases read the deprecated int
     * field.
     */
    @Suppress("DEPRECATION")
    fun getPackageVersionCode(context: Context): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info(context).longVersionCode.toInt() else info(context).versionCode

    /**
     * A null versionName becomes an empty string.
     */
    fun getPackageVersionName(context: Context): String = info(context).versionName ?: ""
}
