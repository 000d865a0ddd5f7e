/*
 * Fetches an order's track points by posting its id as bizId. It returns the service's LiveData
 * unchanged for the screen to observe.
 */
package com.sz.taizhou.agent.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.ListOrderTrackedBean
import com.sz.taizhou.agent.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class TrackDetailsViewModel : ViewModel() {

    //获取订单轨迹点: id is the order's id, the bizId its nodes were posted under (OrderViewModel.addOrderTracked)
    fun listOrderTracked(id: String): LiveData<ApiBaseResponse<ArrayList<ListOrderTrackedBean>>> {
        // The id is quoted, so "123" is sent as the JSON string "123".
        val body = "{\"bizId\": \"$id\"}".toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().listOrderTracked(body)
    }
}
