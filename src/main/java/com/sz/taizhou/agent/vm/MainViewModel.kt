/*
 * Wraps the main screen's server calls and one background job. Each API method builds a JSON
 * request body and passes it to the matching method of RetrofitClient.getApiServiceX(), returning
 * that method's LiveData of ApiBaseResponse for the caller to observe. Bodies come from three
 * sources: fixed strings, values placed into hand-written JSON, or Gson serialization of a bean.
 * The view model keeps no fields, so its calls can be made in any order. uploadLocation is the one
 * method that calls no API; it schedules UploadLocationWorker through WorkManager.
 */
package com.sz.taizhou.agent.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.base.MyApplication
import com.sz.taizhou.agent.bean.ApiGetApplicationStatusBean
import com.sz.taizhou.agent.bean.ComConfigValueBean
import com.sz.taizhou.agent.bean.GetByGroupCodeBean
import com.sz.taizhou.agent.bean.GetDetailVoByLoginBean
import com.sz.taizhou.agent.bean.LoginBean
import com.sz.taizhou.agent.bean.UploadLocationBean
import com.sz.taizhou.agent.bean.UserBean
import com.sz.taizhou.agent.http.RetrofitClient
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.worker.UploadLocationWorker

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MainViewModel : ViewModel() {

    //定时上传位置信息
    fun uploadLocation() {
        // Only a connected network is required. The battery, charging, idle and storage checks are
        // each set to false explicitly, so the worker may run whenever any network is available.
        val constraintsBuilder =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)//网络可链接
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresDeviceIdle(false)
                .setRequiresStorageNotLow(false)
        val constraints = constraintsBuilder.build()
        // The repeat interval is given as 3 with TimeUnit.MINUTES, and the constraints built above
        // are attached. WorkManager decides the actual run times.
        val periodicRequest = PeriodicWorkRequest.Builder(UploadLocationWorker::class.java, 3, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()
        // Each call enqueues a separate periodic request for UploadLocationWorker. It uses
        // MyApplication.mContext, so the scheduled work is not tied to this view model or to any
        // screen.
        WorkManager.getInstance(MyApplication.mContext).enqueue(periodicRequest)
    }

    //账号注销
    fun accountOut(): LiveData<ApiBaseResponse<Any>> {
        // The endpoint takes an empty JSON object. getUser, logout and several queries below
        // repeat the same empty-body pattern and differ only in the API method they call.
        val body = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().accountOut(body)
    }

    //获取用户信息
    fun getUser(): LiveData<ApiBaseResponse<UserBean>> {
        val body = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getUser(body)
    }

    //登出
    fun logout(): LiveData<ApiBaseResponse<Any>> {
        val body = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().logout(body)
    }

    //刷新token
    fun refreshTokenLiveData(): LiveData<ApiBaseResponse<LoginBean>> {

        // Reads the refresh token from SpUtils when the method is called, not when the view model
        // is created. It places the token between quotes as the only field, giving
        // {"refreshToken": "<token>"}.
        val json = "{\n" +
                "    \"refreshToken\": \"" + SpUtils.getRefreshToken() + "\"\n" +
                "}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().refreshTokenLiveData(body)
    }

    //上传phoneToken值
    fun updatePhoneInfo(
        phoneToken: String,
        phoneType: String
    ): LiveData<ApiBaseResponse<Any>> {

        // Builds {"phoneToken": ..., "phoneType": ...} by hand. The comma at the start of the
        // second line is still valid JSON, because whitespace around separators is ignored.
        val json = "{\n" +
                "    \"phoneToken\": \"" + phoneToken + "\"\n" +
                ",    \"phoneType\": \"" + phoneType + "\"\n" +
                "}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().updatePhoneInfo(body)
    }

    //字典接口
    fun getByGroupCode(): LiveData<ApiBaseResponse<GetByGroupCodeBean>> {

        // getByGroupCode, getByGroupCodeTime and getByGroupCodeConfig all send this same empty
        // object. Only the API method differs, so the route alone decides which dictionary comes
        // back.
        val json = "{}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getByGroupCode(body)
    }

    //字典接口
    fun getByGroupCodeTime(): LiveData<ApiBaseResponse<GetByGroupCodeBean>> {

        val json = "{}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getByGroupCodeTime(body)
    }

    //字典接口
    fun getByGroupCodeConfig(): LiveData<ApiBaseResponse<GetByGroupCodeBean>> {

        val json = "{}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getByGroupCodeConfig(body)
    }

    //查询应用发布配置
    fun getComConfigValue(): LiveData<ApiBaseResponse<ComConfigValueBean>> {

        // A fixed groupCode and itemName pair selects the configuration item to return.
        // getAppTextConfig sends the same shape with a different pair and through a different API
        // method.
        val json =
            "{\"groupCode\":\"APP_PUBLISH\",\"itemName\":\"ANDROID_PARTNER_APP\" }"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getComConfigValue(body)
    }

    //查询APP文字配置
    fun getAppTextConfig(): LiveData<ApiBaseResponse<ComConfigValueBean>> {

        val json =
            "{\"groupCode\":\"APP_TEXT_CONFIG\",\"itemName\":\"USE_WALLET_AFTER_ENTER\" }"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getAppTextConfig(body)
    }

    //获取登录用户详情
    fun getDetailVoByLogin(): LiveData<ApiBaseResponse<GetDetailVoByLoginBean>> {

        val json =
            "{}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getDetailVoByLogin(body)
    }

    //获取申请状态
    fun apiGetApplicationStatus(): LiveData<ApiBaseResponse<ApiGetApplicationStatusBean>> {

        val json = "{}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().apiGetApplicationStatus(body)
    }

    //更新居住地区
    fun updateLivingArea(
        livingAreaName: String,
        livingAreaCode: String
    ): LiveData<ApiBaseResponse<String>> {

        // Both strings go between quotes exactly as passed. For example, name "A" and code "1"
        // produce {"livingAreaName": "A", "livingAreaCode": "1"}.
        val json = "{\n" +
                "    \"livingAreaName\": \"" + livingAreaName + "\"\n" +
                "  ,  \"livingAreaCode\": \"" + livingAreaCode + "\"\n" +
                "}"
        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().updateLivingArea(body)
    }

    //上传位置信息
    fun locationRecordAdd(uploadLocationBean: UploadLocationBean): LiveData<ApiBaseResponse<String>> {
        // Unlike the hand-built bodies above, this bean is serialized by Gson. Gson leaves out
        // null fields by default, so unset fields of UploadLocationBean do not appear in the JSON.
        val body = Gson().toJson(uploadLocationBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().locationRecordAdd(body)
    }
}
