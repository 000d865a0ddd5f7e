/*
 * Sends the profile screen's requests: real-name and signing lookups, driver details, media file
 * types, dictionaries and user lookup. Each method builds its body, either as a fixed empty
 * object, a hand-written string or a Gson-serialized bean or list. It then returns the LiveData
 * that the matching RetrofitClient.getApiServiceX() method produces. The class holds no state.
 */
package com.sz.taizhou.agent.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.ApiGetApplicationStatusBean
import com.sz.taizhou.agent.bean.ByUserIdBean
import com.sz.taizhou.agent.bean.DriverApplicationInfoBean
import com.sz.taizhou.agent.bean.DriverApplicationUploadBean
import com.sz.taizhou.agent.bean.DropDownMapBean
import com.sz.taizhou.agent.bean.EnumDropDownBean
import com.sz.taizhou.agent.bean.GetByGroupCodeBean
import com.sz.taizhou.agent.bean.ListMultipleBean
import com.sz.taizhou.agent.bean.ListMultipleTypeBean
import com.sz.taizhou.agent.bean.RealNameVerifyBean
import com.sz.taizhou.agent.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MyProfileViewModel : ViewModel() {

    //获取用户页跳转信息
    fun getPsnAuthUr(): LiveData<ApiBaseResponse<Any>> {
        // getPsnAuthUr, realNameVerify, getSignUrl and apiGetDetail each send an empty JSON
        // object. They differ only in the API method they call and in the response type they
        // declare.
        val body = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getPsnAuthUr(body)
    }

    //查询用户的实名制状态
    fun realNameVerify(): LiveData<ApiBaseResponse<RealNameVerifyBean>> {
        val body = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().realNameVerify(body)
    }

    //获取签名地址
    fun getSignUrl(): LiveData<ApiBaseResponse<Any>> {
        val body = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getSignUrl(body)
    }

    //app司机详情
    fun apiGetDetail(): LiveData<ApiBaseResponse<DriverApplicationInfoBean>> {
        val body = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().apiGetDetail(body)
    }

    //查询配置的多媒体文件
    fun listMultipleType(
        bizId: String?,
        bizTypes: ArrayList<String?>
    ): LiveData<ApiBaseResponse<ArrayList<ListMultipleBean>>> {
        // Fills the request bean with the business id and the list of types to look up. bizId may
        // be null, and Gson leaves a null field out of the JSON by default.
        val listMultipleTypeBean = ListMultipleTypeBean()
        listMultipleTypeBean.bizId = bizId
        listMultipleTypeBean.bizTypes = bizTypes
        val body = Gson().toJson(listMultipleTypeBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().listMultipleType(body)
    }

    //获取申请状态
    fun apiGetApplicationStatus(): LiveData<ApiBaseResponse<ApiGetApplicationStatusBean>> {

        // Sends the same empty body through the same API method as
        // MainViewModel.apiGetApplicationStatus.
        val json = "{}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().apiGetApplicationStatus(body)
    }

    //更新司机资料
    fun apiDriverUpdate(driverApplicationUploadBean: DriverApplicationUploadBean): LiveData<ApiBaseResponse<Any>> {
        // apiDriverUpdate and apiDriverSave serialize the same DriverApplicationUploadBean and
        // differ only in the endpoint. The caller decides whether the driver profile is updated or
        // saved.
        val body = Gson().toJson(driverApplicationUploadBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().apiDriverUpdate(body)
    }

    //保存司机资料
    fun apiDriverSave(driverApplicationUploadBean: DriverApplicationUploadBean): LiveData<ApiBaseResponse<Any>> {
        val body = Gson().toJson(driverApplicationUploadBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().apiDriverSave(body)
    }

    //字典批量查询
    fun getDropDownMap(enumDropDownBeanList: ArrayList<EnumDropDownBean>): LiveData<ApiBaseResponse<DropDownMapBean>> {
        // The list itself is serialized, so the body is a JSON array of EnumDropDownBean objects
        // rather than an object. One request can fetch several dictionaries at once.
        val body = Gson().toJson(enumDropDownBeanList)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getDropDownMap(body)
    }

    //根据用户id查询
    fun getByUserId(userId: String): LiveData<ApiBaseResponse<ByUserIdBean>> {

        // Sends the user id as a quoted string under the key id. For example, "42" gives {"id":
        // "42"}.
        val json = "{\n" +
                "    \"id\": \"" + userId + "\"\n" +
                "}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getByUserId(body)
    }

    //维护信息弹框文字
    fun getAppImproveInfoPrompt(): LiveData<ApiBaseResponse<GetByGroupCodeBean>> {
        // The body is empty. The returned GetByGroupCodeBean carries the prompt text for the
        // improve-info dialog.
        val body = "{}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getAppImproveInfoPrompt(body)
    }

}
