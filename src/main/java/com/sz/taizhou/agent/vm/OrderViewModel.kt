/*
 * Sends the order screens' requests: two paged order lists, adding a tracking record, and fetching
 * fee and round-trip details by id. List and tracking requests fill a bean and serialize it with
 * Gson. The by-id lookups write their small JSON by hand. Each method returns the LiveData
 * produced by the matching RetrofitClient.getApiServiceX() method, and the class keeps no state.
 */
package com.sz.taizhou.agent.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.DriverAppOrderFeeInfoBean
import com.sz.taizhou.agent.bean.ListDriverAppOrderPageBean
import com.sz.taizhou.agent.bean.OrderListBean
import com.sz.taizhou.agent.bean.OrderTrackedUploadBean
import com.sz.taizhou.agent.bean.OrderTransportOrderListBean
import com.sz.taizhou.agent.bean.RoundTripOrderInfoBean
import com.sz.taizhou.agent.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OrderViewModel : ViewModel() {

    //查询运单列表
    fun orderTransportOrderList(
        current: Int,
        sysOrderNo: String
    ): LiveData<ApiBaseResponse<OrderTransportOrderListBean>> {
        // The page size is fixed at 20. current selects the page, and sysOrderNo is the order
        // number used as a filter.
        val orderListBean = OrderListBean()
        orderListBean.size = 20
        orderListBean.current = current
        orderListBean.sysOrderNo = sysOrderNo
        // The status filter is the three codes 200, 300 and 400, and receiving is set to true.
        // listDriverAppOrderPage sends the same paging fields without these two.
        orderListBean.statusArr = arrayOf(200, 300, 400)
        orderListBean.receiving = true

        val body = Gson().toJson(orderListBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().orderTransportOrderList(body)
    }

    //查询运单列表
    fun listDriverAppOrderPage(
        current: Int,
        sysOrderNo: String
    ): LiveData<ApiBaseResponse<ListDriverAppOrderPageBean>> {
        // Paging matches orderTransportOrderList, but statusArr and receiving keep whatever
        // defaults OrderListBean gives them.
        val orderListBean = OrderListBean()
        orderListBean.size = 20
        orderListBean.current = current
        orderListBean.sysOrderNo = sysOrderNo

        val body = Gson().toJson(orderListBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().listDriverAppOrderPage(body)
    }

    //添加物流轨迹
    fun addOrderTracked(
        operateCode: String,
        bizId: String,
        lat: String,
        lng: String,
        address: String,
        attachmentIdList: ArrayList<String>
    ): LiveData<ApiBaseResponse<Any>> {
        // The operation code and business id identify the order and the step being recorded.
        val orderTrackedUploadBean = OrderTrackedUploadBean()
        orderTrackedUploadBean.bizId = bizId
        orderTrackedUploadBean.operateCode = operateCode

        // Latitude and longitude go into a nested LocationBean, so the JSON carries them as
        // location.lat and location.lng string values.
        val location = OrderTrackedUploadBean.LocationBean()
        location.lat = lat
        location.lng = lng

        // The attachment ids are passed through as given and serialized as a JSON array.
        orderTrackedUploadBean.attachmentIdList = attachmentIdList
        orderTrackedUploadBean.location = location
        val body = Gson().toJson(orderTrackedUploadBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().addOrderTracked(body)
    }

    //查询运单费用信息
    fun getDriverAppOrderFeeInfo(id: String): LiveData<ApiBaseResponse<DriverAppOrderFeeInfoBean>> {

        // getDriverAppOrderFeeInfo and getRoundTripOrderInfo both send only the id, as a quoted
        // string. For example, "7" yields {"id": "7"}.
        val json = "{\n" +
                "    \"id\": \"" + id + "\"\n" +
                "}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getDriverAppOrderFeeInfo(body)
    }

    //查询往返订单信息
    fun getRoundTripOrderInfo(id: String): LiveData<ApiBaseResponse<RoundTripOrderInfoBean>> {

        val json = "{\n" +
                "    \"id\": \"" + id + "\"\n" +
                "}"

        val body = json.toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.getApiServiceX().getRoundTripOrderInfo(body)
    }
}
