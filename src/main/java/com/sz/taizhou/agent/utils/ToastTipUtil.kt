/*
 * All three entry points share one path that skips null or empty text.
 */
package com.sz.taizhou.agent.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.sz.taizhou.agent.base.MyApplication

/** Short toasts on the application context; callable from any thread. */
object ToastTipUtil {
    fun toastShow(msg: String?) = show(msg)

    fun toastSuccessShow(msg: String?) = show(msg)

    fun toastErrShow(msg: String?) = show(msg)

    private fun show(msg: String?) {
        if (msg.isNullOrEmpty()) return
        val r = Runnable { Toast.makeText(MyApplication.mContext, msg, Toast.LENGTH_SHORT).show() }
        // Off the main thread, the toast is posted to a main-looper Handler instead of being shown
        // directly.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run() else Handler(Looper.getMainLooper()).post(r)
    }
}
