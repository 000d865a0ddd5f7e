/*
 * Wraps each order-grab server call in a method that builds a small JSON body and passes it to
 * RetrofitClient.getApiServiceX(), returning that service's LiveData for the screen to observe.
 * The ViewModel holds no state between calls, so each call stands alone and they can be made in
 * any order.
 */
package com.sz.taizhou.agent.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.FindOneForFoldBean
import com.sz.taizhou.agent.bean.OrderGrabbingPageBean
import com.sz.taizhou.agent.bean.UserBean
import com.sz.taizhou.agent.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Calls of the grab hall (SeizeOrdersFragment) and of the orders being grabbed
 * (ProgressOrderActivity). Paged calls ask for 20 rows per page.
 */
class SeizeOrderViewModel : ViewModel() {

    /**
     * Every body goes through here as application/json. The media type string is constant, so
     * toMediaTypeOrNull has a well-formed type to parse.
     */
    private fun json(body: String): RequestBody = body.toRequestBody("application/json".toMediaTypeOrNull())

    //开启/关闭接收订单推送
    fun updateOrderPushStatus(status: Boolean): LiveData<ApiBaseResponse<Any>> {
        // The flag is inserted unquoted, so true is sent as the JSON boolean {"orderPushStatus":
        // true}, not as a string.
        return RetrofitClient.getApiServiceX().updateOrderPushStatus(json("{\"orderPushStatus\": $status}"))
    }

    //抢单
    fun allotOrderTruckSnatched(id: String): LiveData<ApiBaseResponse<Any>> {
        // The id is quoted, so it always goes out as a JSON string, even when it holds only
        // digits.
        return RetrofitClient.getApiServiceX().allotOrderTruckSnatched(json("{\"id\": \"$id\"}"))
    }

    //抢单大厅分页
    fun orderGrabbingPage(current: String): LiveData<ApiBaseResponse<OrderGrabbingPageBean>> {
        // current is inserted unquoted, so it must be number text: "2" gives {"current": 2,
        // "size": 20}.
        return RetrofitClient.getApiServiceX().orderGrabbingPage(json("{\"current\": $current, \"size\": 20}"))
    }

    //获取用户信息
    fun getUser(): LiveData<ApiBaseResponse<UserBean>> {
        // These calls take no parameters but still post an empty JSON object as the body.
        return RetrofitClient.getApiServiceX().getUser(json("{}"))
    }

    //是否有正在抢的订单
    fun findOneForFold(): LiveData<ApiBaseResponse<FindOneForFoldBean>> {
        return RetrofitClient.getApiServiceX().findOneForFold(json("{}"))
    }

    //正在抢的订单分页
    fun findOneForFoldGrabbingPage(current: String): LiveData<ApiBaseResponse<ArrayList<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean>>> {
        // The body is the same as orderGrabbingPage, but the answer is a bare list of record beans
        // rather than the page bean.
        return RetrofitClient.getApiServiceX().findOneForFoldGrabbingPage(json("{\"current\": $current, \"size\": 20}"))
    }
}
