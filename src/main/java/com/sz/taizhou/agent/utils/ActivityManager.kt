package com.sz.taizhou.agent.utils

import android.app.Activity

/** Tracks the live activities (MyBaseActivity registers each one) so exit() can close them all. */
class ActivityManager private constructor() {
    private val activities = LinkedHashSet<Activity>()

    fun putActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** Finishes every tracked activity. */
    fun exit() {
        val all = ArrayList(activities)
        activities.clear()
        all.forEach { if (!it.isFinishing) it.finish() }
    }

    companion object {
        private val instance = ActivityManager()

        /** The app-wide manager; the activity argument is the caller asking for it. */
        @JvmStatic
        fun getActivityManager(activity: Activity?): ActivityManager = instance
    }
}
