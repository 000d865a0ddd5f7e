/*
 * Builds a settings intent chosen by API level and starts it from the given activity.
 */
package com.sz.taizhou.agent.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

object NotificationUtil {
    /** Opens the system notification settings of this app (app details page before API 26). */
    fun openNotification(activity: Activity) {
        // The API 26 action names the app by an extra; the older details page needs a package: Uri
        // instead.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
        }
        activity.startActivity(intent)
    }
}
