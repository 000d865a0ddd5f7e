package com.sz.taizhou.agent.worker

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Observer
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.UploadLocationBean
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.vm.MainViewModel
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager

/**
 * Periodic location upload (MainViewModel.uploadLocation). A ListenableWorker, so the work starts
 * on the main thread, where the location callback and the LiveData answer of the upload arrive;
 * the work ends when the server answered.
 */
class UploadLocationWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture { completer ->
        reportLocation(applicationContext) { ok -> completer.set(if (ok) Result.success() else Result.failure()) }
        "UploadLocationWorker"
    }

    companion object {
        /**
         * Takes one fix from the location manager and reports it as MainActivity.onLocationChanged
         * does: caches address/longitude/latitude in SpUtils and sends UploadLocationBean to
         * `uc/sys/locationRecord/add`. done(true) when the server answered code "0", or when no
         * user is logged in (nothing to report); done(false) for a fix without an address, or
         * when the server refused. Call on the main thread.
         */
        fun reportLocation(context: Context, done: (Boolean) -> Unit) {
            if (TextUtils.isEmpty(SpUtils.getToken())) return done(true)
            TencentLocationManager.getInstance(context).requestSingleFreshLocation(null, object : TencentLocationListener {
                override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
                    if (location == null || error != 0 || TextUtils.isEmpty(location.address)) return done(false)
                    SpUtils.setAddress(location.address)
                    SpUtils.setLongitude(location.longitude.toString())
                    SpUtils.setLatitude(location.latitude.toString())
                    val xBean = UploadLocationBean.UploadLocationXBean()
                    xBean.address = location.address
                    xBean.lng = location.longitude.toString()
                    xBean.lat = location.latitude.toString()
                    val bean = UploadLocationBean()
                    bean.location = xBean
                    val answer = MainViewModel().locationRecordAdd(bean)
                    answer.observeForever(object : Observer<ApiBaseResponse<String>> {
                        override fun onChanged(value: ApiBaseResponse<String>) {
                            answer.removeObserver(this)
                            done(value.code == "0")
                        }
                    })
                }

                override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
                    // Provider status changes carry no fix.
                }
            }, Looper.getMainLooper())
        }
    }
}
