/*
 * Builds request bodies for the customer and partner calls and hands each to
 * RetrofitClient.apiServiceX, returning that call's LiveData for the caller to observe. The paged
 * queries fill a PageCreatedUploadBean or PartnerCommissionUploadBean with the caller's page
 * number and a fixed size, turn it into JSON with Gson and post it as application/json. The create
 * and update calls serialize the caller's bean whole, while the carousel and label calls send a
 * fixed JSON string. The class keeps no fields, so the calls are independent, can run in any
 * order, and each builds its own Gson.
 */
package com.sz.taizhou.agent.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.AddByPartnerBean
import com.sz.taizhou.agent.bean.LineOfferPageForPartnerBean
import com.sz.taizhou.agent.bean.PageActivityLineBean
import com.sz.taizhou.agent.bean.PageCreatedBean
import com.sz.taizhou.agent.bean.PageCreatedUploadBean
import com.sz.taizhou.agent.bean.PartnerAccountRecordBean
import com.sz.taizhou.agent.bean.PartnerCommissionPageBean
import com.sz.taizhou.agent.bean.PartnerCommissionUploadBean
import com.sz.taizhou.agent.http.RetrofitClient

import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CustomerViewModel : ViewModel(){


    /** 创建客户档案  */
    fun addByPartner(addByPartnerBean: AddByPartnerBean): LiveData<ApiBaseResponse<Any>> {
        // Gson writes every serialized field of the bean into the body, so create and update
        // (below) send the same shape and differ only in the endpoint they call.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(addByPartnerBean))
        return RetrofitClient.apiServiceX.addByPartner(requestBody)
    }

    /** 更新客户档案  */
    fun updateByPartner(addByPartnerBean: AddByPartnerBean): LiveData<ApiBaseResponse<Any>> {
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(addByPartnerBean))
        return RetrofitClient.apiServiceX.updateByPartner(requestBody)
    }

    /** 客户管理（已建立_已完成要货合同的客户）  */
    fun pageCreated(current: Int, searchKey: String?): LiveData<ApiBaseResponse<PageCreatedBean>> {
        val pageCreatedUploadBean = PageCreatedUploadBean()
        pageCreatedUploadBean.current = current
        // Each paged call in this class fixes the size at 20, so callers page only by changing
        // current.
        pageCreatedUploadBean.size = 20
        // The search box's text is sent in the generic searchKey field.
        pageCreatedUploadBean.searchKey = searchKey
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(pageCreatedUploadBean))
        return RetrofitClient.apiServiceX.pageCreated(requestBody)
    }

    /** 待绑定承运商列表  */
    fun pageBinding(current: Int, searchKey: String): LiveData<ApiBaseResponse<PageCreatedBean>> {
        // Uses the same request bean and response type as pageCreated, but searchKey is non-null
        // and the request goes to the pageBinding endpoint.
        val pageCreatedUploadBean = PageCreatedUploadBean()
        pageCreatedUploadBean.current = current
        pageCreatedUploadBean.size = 20
        pageCreatedUploadBean.searchKey = searchKey
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(pageCreatedUploadBean))
        return RetrofitClient.apiServiceX.pageBinding(requestBody)
    }

    /** 客户管理-树形列表  */
    fun pageActivityLine(currentPage: Int, searchKey: String): LiveData<ApiBaseResponse<PageActivityLineBean>> {
        // The tree-list query reuses the same paging bean; only the response type,
        // PageActivityLineBean, differs.
        val pageCreatedUploadBean = PageCreatedUploadBean()
        pageCreatedUploadBean.current = currentPage
        pageCreatedUploadBean.size = 20
        pageCreatedUploadBean.searchKey = searchKey
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(pageCreatedUploadBean))
        return RetrofitClient.apiServiceX.pageActivityLine(requestBody)
    }

    /** 客户管理—佣金记录查询  */
    fun partnerCommissionPage(current: Int, customerCode: String): LiveData<ApiBaseResponse<PartnerCommissionPageBean>> {
        // The commission query filters by customerCode instead of searchKey, on its own upload
        // bean.
        val partnerCommissionUploadBean = PartnerCommissionUploadBean()
        partnerCommissionUploadBean.size = 20
        partnerCommissionUploadBean.customerCode = customerCode
        partnerCommissionUploadBean.current = current
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(partnerCommissionUploadBean))
        return RetrofitClient.apiServiceX.partnerCommissionPage(requestBody)
    }

    /** 查询轮播图  */
    fun getRotationChartMap(): LiveData<ApiBaseResponse<Any>> {
        // The body is a fixed JSON literal with a single entry in the group array, identical on
        // every call because the method takes no arguments.
        val body = "{\n" +
                "    \"group\": [\n" +
                "        {\n" +
                "            \"moduleSource\": \"SY_TOP\",\n" +
                "            \"dataSource\": 5\n" +
                "        }\n" +
                "    ]\n" +
                "}"
        // The literal goes out as written, whitespace included, without passing through Gson.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body)
        return RetrofitClient.apiServiceX.getRotationChartMap(requestBody)
    }

    /** 自己是货主，承运商询价列表（根据客户）  */
    fun lineOfferPageForPartner(currentPage: Int, searchKey: String): LiveData<ApiBaseResponse<LineOfferPageForPartnerBean>> {
        val pageCreatedUploadBean = PageCreatedUploadBean()
        pageCreatedUploadBean.current = currentPage
        pageCreatedUploadBean.size = 20
        pageCreatedUploadBean.searchKey = searchKey
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(pageCreatedUploadBean))
        return RetrofitClient.apiServiceX.lineOfferPageForPartner(requestBody)
    }

    /** 合伙人-账户记录  */
    fun partnerAccountRecord(currentPage: Int): LiveData<ApiBaseResponse<PartnerAccountRecordBean>> {
        // No searchKey is set, so the body carries only current, size and whatever defaults the
        // bean gives its other fields.
        val pageCreatedUploadBean = PageCreatedUploadBean()
        pageCreatedUploadBean.current = currentPage
        pageCreatedUploadBean.size = 20
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(pageCreatedUploadBean))
        return RetrofitClient.apiServiceX.partnerAccountRecord(requestBody)
    }

    /** 获取标签数据源  */
    fun getLabelByFirmId(): LiveData<ApiBaseResponse<ArrayList<String>>> {
        // An empty JSON object is the whole body, so no filter is sent.
        val body = "{}"
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body)
        return RetrofitClient.apiServiceX.getLabelByFirmId(requestBody)
    }

}
