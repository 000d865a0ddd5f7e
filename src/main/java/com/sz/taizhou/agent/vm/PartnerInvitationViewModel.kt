/*
 * Sends a request for an invitation link and returns the server's LiveData response.
 */
package com.sz.taizhou.agent.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.http.RetrofitClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class PartnerInvitationViewModel : ViewModel() {

    //查询邀请链接
    fun getInvitationUrl(refType: String): LiveData<ApiBaseResponse<Any>> {

        // refType is placed without quotes, so its text becomes the raw JSON value. For example,
        // "1" gives {"refType":1}.
        val json = "{\"refType\":$refType}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getInvitationUrl(body)
    }

}
