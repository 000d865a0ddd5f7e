/*
 * Sends the registration flow's three requests: send an SMS code, check whether a phone number is
 * registered, and create the account. The check and the account-creation requests pass the phone
 * number and other secrets through DEncryptUtil's encode and fix userType at 3. Each method
 * serializes a bean with Gson and returns the LiveData from RetrofitClient.getApiServiceX().
 */
package com.sz.taizhou.agent.vm

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.CheckPhoneBean
import com.sz.taizhou.agent.bean.LoginBean
import com.sz.taizhou.agent.bean.RegisterUserBean
import com.sz.taizhou.agent.bean.SendSMSBean
import com.sz.taizhou.agent.enums.SendSmsEnum
import com.sz.taizhou.agent.http.RetrofitClient
import com.sz.taizhou.agent.utils.DEncryptUtil

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RegisterViewModel : ViewModel() {

    //注册账号
    fun accountRegister(
        password: String,
        loginCode: String,
        yzm: String,
        invitationCode: String,
        registerCity: String
    ): LiveData<ApiBaseResponse<LoginBean>> {
        val registerUserBean = RegisterUserBean()
        // The password, phone number and verification code are each passed through DEncryptUtil's
        // encode before sending. userOrigin 4 and userType 3 are fixed values.
        registerUserBean.password = DEncryptUtil.getInstance().encode(password)
        registerUserBean.userOrigin = 4
        registerUserBean.phone = DEncryptUtil.getInstance().encode(loginCode)
        registerUserBean.userType = 3
        registerUserBean.yzm = DEncryptUtil.getInstance().encode(yzm)
        // Invitation fields are set only when the code is non-empty, and refType is then fixed to
        // "1". TextUtils.isEmpty returns true for both null and zero-length text.
        if (!TextUtils.isEmpty(invitationCode)) {
            registerUserBean.refId = invitationCode
            registerUserBean.refType = "1"
        }
        // The literal text "null" is treated like an empty city. In either case registerCity stays
        // unset.
        if (!TextUtils.isEmpty(registerCity) && registerCity != "null") {
            registerUserBean.registerCity = registerCity
        }
        val body = Gson().toJson(registerUserBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().accountRegister(body)
    }

    //检查手机号是否已注册
    fun accountCheckRegister(loginCode: String): LiveData<ApiBaseResponse<Any>> {
        val checkPhoneBean = CheckPhoneBean()
        // The phone number is encoded and userType is set to 3, exactly as in accountRegister. The
        // check is therefore made on the same phone value and user type that registration sends.
        checkPhoneBean.phone = DEncryptUtil.getInstance().encode(loginCode)
        checkPhoneBean.userType = 3
        val body = Gson().toJson(checkPhoneBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().accountCheckRegister(body)
    }

    //发送短信
    fun sendSms(mobileNos: String): LiveData<ApiBaseResponse<Any>> {
        // The single number is wrapped in a one-element list because the SMS bean's mobileNos
        // field is a list. Unlike the other two calls, the number is sent as given, without
        // DEncryptUtil encoding.
        val list = ArrayList<String>()
        list.add(mobileNos)
        val sendSMSBean = SendSMSBean()
        sendSMSBean.mobileNos = list
        // The SMS type comes from SendSmsEnum.APP_HH_REGISTER.type, so this method only ever
        // requests that one message type.
        sendSMSBean.smsTypeEnum = SendSmsEnum.APP_HH_REGISTER.type
        val body = Gson().toJson(sendSMSBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().sendSms(body)
    }

}
