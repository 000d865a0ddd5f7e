/*
 * Reports run on a main-thread Handler loop: each start command cancels any queued run and runs
 * one at once, each run reports and queues the next, and onDestroy cancels the queue. The
 * notification is posted in onCreate, before the first start command reaches the loop.
 */
package com.sz.taizhou.agent.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.worker.UploadLocationWorker

/**
 * Foreground service started by MainActivity.initService and stopped in its onDestroy: while it
 * runs, it reports the device location every [INTERVAL_MS] (same report as UploadLocationWorker),
 * under an ongoing notification on MainActivity's "NEW_ORDER" channel.
 */
class LocationService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            // The empty lambda ignores the report's result, and the next run is queued either way.
            UploadLocationWorker.reportLocation(this@LocationService) {}
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.logo)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setContentText("正在上报位置")
            .setOngoing(true)
            .setSilent(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Removing the queued run first keeps repeated start commands from running two loops at
        // once.
        handler.removeCallbacks(tick)
        handler.post(tick)
        // START_STICKY asks the system to recreate the service after it is killed, which restarts
        // the loop.
        return START_STICKY
    }

    @Suppress("DEPRECATION")
    override fun onDestroy() {
        handler.removeCallbacks(tick)
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "NEW_ORDER"
        private const val NOTIFICATION_ID = 1001
        /**
         * Three minutes, or 180,000 ms.
         */
        const val INTERVAL_MS = 3 * 60 * 1000L
    }
}
