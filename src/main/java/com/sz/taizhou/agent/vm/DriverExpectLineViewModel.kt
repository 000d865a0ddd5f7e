/*
 * Sends the driver's expected-line add, update, delete and lookup requests, a batch drop-down
 * lookup and a paged goods search, each to RetrofitClient.apiServiceX. Beans are serialized with
 * Gson. Id-only calls build a one-field JSON object from a string template, and the list calls
 * send an empty object. The goods search also reads saved coordinates from SpUtils, which win over
 * the caller's own.
 */
package com.sz.taizhou.agent.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.CarSearchForGoodsPageBean
import com.sz.taizhou.agent.bean.CarSearchForGoodsPageUploadBean
import com.sz.taizhou.agent.bean.DriverExpectLineByIdBean
import com.sz.taizhou.agent.bean.DriverExpectLineUploadAddBean
import com.sz.taizhou.agent.bean.DropDownMapBean
import com.sz.taizhou.agent.bean.EnumDropDownBean
import com.sz.taizhou.agent.bean.ListGuangdongHongKongBean
import com.sz.taizhou.agent.http.RetrofitClient
import com.sz.taizhou.agent.utils.SpUtils

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Each call wraps its arguments in a JSON body and returns the LiveData from
 * RetrofitClient.apiServiceX.
 */
class DriverExpectLineViewModel : ViewModel() {

    /** 新增司机预期路线  */
    fun driverExpectLineAdd(driverExpectLineUploadAddBean: DriverExpectLineUploadAddBean): LiveData<ApiBaseResponse<Any>> {
        // Add and update (below) post the same bean type, so a field added to
        // DriverExpectLineUploadAddBean reaches both requests.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(),
                Gson().toJson(driverExpectLineUploadAddBean)
        )
        return RetrofitClient.apiServiceX.driverExpectLineAdd(requestBody)
    }

    /** 修改司机预期路线  */
    fun driverExpectLineUpdate(driverExpectLineUploadAddBean: DriverExpectLineUploadAddBean): LiveData<ApiBaseResponse<Any>> {
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(),
                Gson().toJson(driverExpectLineUploadAddBean)
        )
        return RetrofitClient.apiServiceX.driverExpectLineUpdate(requestBody)
    }

    /** 删除司机预期路线  */
    fun driverExpectLineDelete(id: String): LiveData<ApiBaseResponse<Any>> {
        // The id is placed into the JSON by string template, tab and newlines kept; an id of "12"
        // gives {"id": "12"}.
        val body = "{\n" +
                "\t\"id\": \"$id\"\n" +
                "}"
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body)
        return RetrofitClient.apiServiceX.driverExpectLineDelete(requestBody)
    }

    /** 司机预期路线查询  */
    fun driverExpectLineById(id: String): LiveData<ApiBaseResponse<DriverExpectLineByIdBean>> {
        // The body has the same one-field form as delete, but the reply is a single
        // DriverExpectLineByIdBean.
        val body = "{\n" +
                "\t\"id\": \"$id\"\n" +
                "}"
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body)
        return RetrofitClient.apiServiceX.driverExpectLineById(requestBody)
    }

    /** 司机预期路线列表查询  */
    fun listDriverExpectLine(): LiveData<ApiBaseResponse<ArrayList<DriverExpectLineByIdBean>>> {
        // The list call sends an empty object with no filter and receives a list of the same bean
        // the by-id lookup returns.
        val body = "{}"
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body)
        return RetrofitClient.apiServiceX.listDriverExpectLine(requestBody)
    }

    /** 预期路线-选择客户  */
    fun listGuangdongHongKong(): LiveData<ApiBaseResponse<ArrayList<ListGuangdongHongKongBean>>> {
        // A freshly built bean that is never filled is the body, so only the bean's default field
        // values are sent.
        val driverExpectLineUploadAddBean = DriverExpectLineUploadAddBean()
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(),
                Gson().toJson(driverExpectLineUploadAddBean)
        )
        return RetrofitClient.apiServiceX.listGuangdongHongKong(requestBody)
    }

    /** 批量获取枚举、下拉框值  */
    fun getDropDownMap(enumDropDownBeanList: ArrayList<EnumDropDownBean>): LiveData<ApiBaseResponse<DropDownMapBean>> {
        // The list is serialized as a top-level JSON array, not wrapped in an object.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(),
                Gson().toJson(enumDropDownBeanList)
        )
        return RetrofitClient.apiServiceX.getDropDownMap(requestBody)
    }

    /** 找货分页查询  */
    fun carSearchForGoodsPage(lat: String, lng: String, current: String, loadingEndDate: String, loadingStartDate: String,
                              sortType: String): LiveData<ApiBaseResponse<CarSearchForGoodsPageBean>> {
        val carSearchForGoodsPageUploadBean = CarSearchForGoodsPageUploadBean()
        // the stored location is used only when one has been saved
        if (SpUtils.latitude != "" && SpUtils.latitude != "0.0") {
            // Only latitude is tested; longitude is copied with it as a pair. Without a saved
            // latitude, the caller's lat and lng are sent when given, else the bean's defaults.
            carSearchForGoodsPageUploadBean.lat = SpUtils.latitude
            carSearchForGoodsPageUploadBean.lng = SpUtils.longitude
        } else if (lat != "") {
            // With SpUtils.latitude at "0.0", lat "1" and lng "2", the body carries lat "1" and
            // lng "2"; if lat is also "", neither field is assigned here.
            carSearchForGoodsPageUploadBean.lat = lat
            carSearchForGoodsPageUploadBean.lng = lng
        }
        // The paging fields on this bean are strings, so the caller's current is passed through as
        // text and the page size goes out as the string "20".
        carSearchForGoodsPageUploadBean.current = current
        carSearchForGoodsPageUploadBean.size = "20"
        // Both loading dates and the sort type are passed through as given, with no parsing or
        // check on their format.
        carSearchForGoodsPageUploadBean.loadingEndDate = loadingEndDate
        carSearchForGoodsPageUploadBean.loadingStartDate = loadingStartDate
        carSearchForGoodsPageUploadBean.sortType = sortType
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(),
                Gson().toJson(carSearchForGoodsPageUploadBean)
        )
        return RetrofitClient.apiServiceX.carSearchForGoodsPage(requestBody)
    }

    /** 找货-接单  */
    fun receivingOrder(id: String): LiveData<ApiBaseResponse<Any>> {
        // The body has the same templated one-field form as delete, sent to the receivingOrder
        // endpoint.
        val body = "{\n" +
                "\t\"id\": \"$id\"\n" +
                "}"

        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body)
        return RetrofitClient.apiServiceX.receivingOrder(requestBody)
    }
}
