/*
 * Builds the JSON request bodies for account login, SMS login and the request for an SMS code, and
 * passes each one to the RetrofitClient API service, returning its LiveData. The two login methods
 * fill parallel beans. Credentials pass through DEncryptUtil's encode, and fixed user type and
 * origin values are added together with the phone firm from CheckUtil and the phone token from
 * SpUtils. registerCity is included only when it holds real text.
 */
package com.sz.taizhou.agent.vm

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.LoginBean
import com.sz.taizhou.agent.bean.LoginUserBean
import com.sz.taizhou.agent.bean.SendSMSBean
import com.sz.taizhou.agent.bean.SmsLoginBean
import com.sz.taizhou.agent.enums.SendSmsEnum
import com.sz.taizhou.agent.http.RetrofitClient
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.DEncryptUtil
import com.sz.taizhou.agent.utils.SpUtils

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class LoginViewModel : ViewModel() {
    fun accountLogin(
        password: String,
        loginCode: String,
        registerCity: String
    ): LiveData<ApiBaseResponse<LoginBean>> {
        val login = LoginUserBean()
        // userOrigin and userType are sent as numbers here, while smsLogin sends the same values
        // as strings.
        login.password = DEncryptUtil.getInstance().encode(password)
        login.userOrigin = 4
        login.loginCode = DEncryptUtil.getInstance().encode(loginCode)
        login.userType = 3
        login.phoneType = CheckUtil.checkPhoneFirm()
        login.phoneToken = SpUtils.getPhoneToken()
        // registerCity is skipped when it is empty or is the text "null", which a string template
        // produces from a null value, so no city is sent in either case.
        if (!TextUtils.isEmpty(registerCity) && registerCity!="null"){
            login.registerCity=registerCity
        }
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(login)
        )
        return RetrofitClient.getApiServiceX().accountLogin(body)
    }


    /**
     * 发送短信
     */
    fun sendSms(mobileNos: String): LiveData<ApiBaseResponse<Any>> {
        // The single number is wrapped in a one-element list to fill the list field, and the SMS
        // type is fixed to APP_HH_LOGIN's type.
        val mobileNoList = ArrayList<String>()
        mobileNoList.add(mobileNos)
        val sendSMSBean = SendSMSBean()
        sendSMSBean.mobileNos = mobileNoList
        sendSMSBean.smsTypeEnum = SendSmsEnum.APP_HH_LOGIN.type
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(sendSMSBean)
        )
        return RetrofitClient.getApiServiceX().sendSms(body)
    }

    /**
     * 短信登录
     */
    fun smsLogin(
        phone: String,
        yzm: String,
        registerCity: String
    ): LiveData<ApiBaseResponse<LoginBean>> {
        val smsLoginBean = SmsLoginBean()
        smsLoginBean.phone = DEncryptUtil.getInstance().encode(phone)
        smsLoginBean.userType = "3"
        smsLoginBean.userOrigin = "4"
        smsLoginBean.yzm = DEncryptUtil.getInstance().encode(yzm)
        smsLoginBean.phoneType = CheckUtil.checkPhoneFirm()
        smsLoginBean.phoneToken = SpUtils.getPhoneToken()

        // Same registerCity rule as accountLogin.
        if (!TextUtils.isEmpty(registerCity) && registerCity!="null"){
            smsLoginBean.registerCity=registerCity
        }

        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(smsLoginBean)
        )
        return RetrofitClient.getApiServiceX().smsLogin(body)
    }
}
