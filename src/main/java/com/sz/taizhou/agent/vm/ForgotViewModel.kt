/*
 * Builds JSON request bodies for the forgotten-password flow and passes them to
 * RetrofitClient.apiServiceX, returning its LiveData unchanged. The password-change and
 * registration-check calls encode the phone number, password and verification code with
 * DEncryptUtil before serializing. sendSms sends the number as given. No state is kept between
 * calls, so callers must sequence the steps themselves.
 */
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
        val accountChangePwdBean = AccountChangePwdBean()
        // Each sensitive field goes through the same DEncryptUtil encode, and loginCode is sent in
        // the phone field.
        accountChangePwdBean.phone = DEncryptUtil.getInstance().encode(loginCode)
        accountChangePwdBean.userOrigin = 4
        accountChangePwdBean.password = DEncryptUtil.getInstance().encode(password)
        accountChangePwdBean.yzm = DEncryptUtil.getInstance().encode(yzm)
        // This userType matches the one sent by accountCheckNotRegister.
        accountChangePwdBean.userType = 3
        val body = Gson().toJson(accountChangePwdBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.accountChangePwd(body)
    }

    /**
     * 忘记密码-检查未注册用户
     */
    fun accountCheckNotRegister(
        loginCode: String
    ): LiveData<ApiBaseResponse<Any>> {
        val checkPhoneBean = CheckPhoneBean()
        checkPhoneBean.phone = DEncryptUtil.getInstance().encode(loginCode)
        // This is the same userType as in accountChangePwd.
        checkPhoneBean.userType = 3
        val body = Gson().toJson(checkPhoneBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.accountCheckNotRegister(body)
    }

    /**
     *  获取验证码
     */
    fun sendSms(mobileNos: String): LiveData<ApiBaseResponse<Any>> {
        // mobileNos is a list field, so the single number is wrapped as a one-element list, and
        // unlike the other calls it is not encoded.
        val list = ArrayList<String>()
        list.add(mobileNos)
        val sendSMSBean = SendSMSBean()
        sendSMSBean.mobileNos = list
        // The SMS type is taken from APP_HH_UPDATE_PASSWORD's type value.
        sendSMSBean.smsTypeEnum = SendSmsEnum.APP_HH_UPDATE_PASSWORD.type
        val body = Gson().toJson(sendSMSBean).toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.sendSms(body)
    }
}
