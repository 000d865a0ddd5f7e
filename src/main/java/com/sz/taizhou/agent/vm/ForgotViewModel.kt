package com.sz.taizhou.agent.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.AccountChangePwdBean
import com.sz.taizhou.agent.bean.CheckPhoneBean
import com.sz.taizhou.agent.bean.SendSMSBean
import com.sz.taizhou.agent.enums.SendSmsEnum
import com.sz.taizhou.agent.http.RetrofitClient
import com.sz.taizhou.agent.utils.DEncryptUtil

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ForgotViewModel : ViewModel() {

    /**
     * 忘记密码-修改密码
     */
    fun accountChangePwd(
        loginCode: String,
        password: String,
        yzm: String
    ): LiveData<ApiBaseResponse<Any>> {
        // The phone, password and code are each encoded with DEncryptUtil before serialization.
        // userOrigin and userType are fixed values.
        val map = AccountChangePwdBean()
        map.phone = DEncryptUtil.getInstance().encode(loginCode)
        map.userOrigin = 4
        map.password = DEncryptUtil.getInstance().encode(password)
        map.yzm = DEncryptUtil.getInstance().encode(yzm)
        map.userType = 3
        val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.accountChangePwd(body)
    }

    /**
     * 忘记密码-检查未注册用户
     */
    fun accountCheckNotRegister(
        loginCode: String
    ): LiveData<ApiBaseResponse<Any>> {
        // Uses the same encoded phone and the same userType as accountChangePwd.
        val map = CheckPhoneBean()
        map.phone = DEncryptUtil.getInstance().encode(loginCode)
        map.userType = 3
        val body = Gson().toJson(map).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.accountCheckNotRegister(body)
    }

    /**
     *  获取验证码
     */
    fun sendSms(mobileNos: String): LiveData<ApiBaseResponse<Any>> {
        // The request takes a list of numbers, so the single number is wrapped in a one-element
        // list. Unlike the other requests, it is not encoded.
        val list = ArrayList<String>()
        list.add(mobileNos)
        val otherInfoBean = SendSMSBean()
        otherInfoBean.mobileNos = list
        // The SMS type selects the password-change message.
        otherInfoBean.smsTypeEnum = SendSmsEnum.APP_HH_UPDATE_PASSWORD.type
        val body = Gson().toJson(otherInfoBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.sendSms(body)
    }
}
