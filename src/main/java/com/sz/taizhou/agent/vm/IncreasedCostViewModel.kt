/*
 * Builds JSON request bodies for the fee calls on an order and passes each one to the API service
 * from RetrofitClient, returning that service's LiveData to the caller. Each method fills one
 * upload bean, serializes it with a new Gson, and wraps it as an application/json RequestBody; the
 * ViewModel keeps no state between calls. addWxOrderFee and updateWxOrderFee share one amount
 * rule. A per-unit fee has its total recomputed as number × unit price, and the amount sent is
 * clamped to the cost code's highest or lowest price when those are set. The update path also
 * takes the record id, the order id and the audit and status fields from the existing fee record.
 */
package com.sz.taizhou.agent.vm

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.AddWxOrderFeeUploadBean
import com.sz.taizhou.agent.bean.CostCodeUploadBean
import com.sz.taizhou.agent.bean.CurrencyByOrderBean
import com.sz.taizhou.agent.bean.CurrencyByOrderIdBean
import com.sz.taizhou.agent.bean.ListCostCodeInfoBean
import com.sz.taizhou.agent.bean.ListMultipleBean
import com.sz.taizhou.agent.bean.ListMultipleTypeBean
import com.sz.taizhou.agent.bean.ListOrderFeeQuoteVasBean
import com.sz.taizhou.agent.bean.OrderFeeQuoteVasBean
import com.sz.taizhou.agent.bean.WxOrderFeeByOrderBean
import com.sz.taizhou.agent.http.RetrofitClient

import java.math.BigDecimal
import java.util.ArrayList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class IncreasedCostViewModel : ViewModel() {
    /**
     * Sends only the order id, wrapped in CurrencyByOrderIdBean; Gson skips null fields by
     * default, so a null id leaves it out of the JSON.
     */
    fun getCurrencyByOrderId(id: String?): LiveData<ApiBaseResponse<ArrayList<CurrencyByOrderBean>>> {
        val currencyByOrderIdBean = CurrencyByOrderIdBean()
        currencyByOrderIdBean.id = id
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(currencyByOrderIdBean)
        )
        return RetrofitClient.getApiServiceX().getCurrencyByOrderId(body)
    }

    /**
     * 查询费用代码列表
     */
    fun listCostCodeInfo(): LiveData<ApiBaseResponse<ArrayList<ListCostCodeInfoBean>>> {
        val costCodeUploadBean = CostCodeUploadBean()
        // These four flags are the only criteria this request sets, and each is fixed to true, so
        // callers cannot change the filter.
        costCodeUploadBean.driverEnterFlag = true
        costCodeUploadBean.enableFlag = true
        costCodeUploadBean.paymentFlag = true
        costCodeUploadBean.receiptFlag = true
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(costCodeUploadBean)
        )
        return RetrofitClient.getApiServiceX().listCostCodeInfo(body)
    }

    /**
     * 查询多媒体文件关联列表
     */
    fun listMultipleType(
        bizId: String?,
        bizTypes: ArrayList<String>
    ): LiveData<ApiBaseResponse<ArrayList<ListMultipleBean>>> {
        val listMultipleTypeBean = ListMultipleTypeBean()
        listMultipleTypeBean.bizId = bizId
        // bizTypes is sent as given, so an empty list becomes an empty JSON array, while a null
        // bizId is omitted.
        listMultipleTypeBean.bizTypes = bizTypes//类型
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(listMultipleTypeBean)
        )
        return RetrofitClient.getApiServiceX().listMultipleType(body)
    }

    fun listOrderFeeQuoteVas(
        bizType: String?,//	业务类型
        truckType: String
    ): LiveData<ApiBaseResponse<ArrayList<OrderFeeQuoteVasBean>>> {
        // bizType may be null and is then left out of the JSON; truckType is non-null in the
        // signature, so it is always present.
        val listOrderFeeQuoteVasBean = ListOrderFeeQuoteVasBean()
        listOrderFeeQuoteVasBean.bizType = bizType
        listOrderFeeQuoteVasBean.truckType = truckType
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            Gson().toJson(listOrderFeeQuoteVasBean)
        )
        return RetrofitClient.getApiServiceX().listOrderFeeQuoteVas(body)
    }

    /**
     * 新增费用，金额超出最高价或低于最低价时取对应限价
     */
    fun addWxOrderFee(listCostCodeInfoBean: ListCostCodeInfoBean,orderId:String,attachmentIdList:ArrayList<String>): LiveData<ApiBaseResponse<Any>> {
        // A new bean is built on every call. The fallback at the end of each branch fills
        // originalAmount only if it is still empty after the limit checks, so it depends on this
        // bean not presetting that field.
        val addWxOrderFeeUploadBean=AddWxOrderFeeUploadBean()
        if (TextUtils.isEmpty(listCostCodeInfoBean.feeUnitName)){//单项
            addWxOrderFeeUploadBean.costCode=listCostCodeInfoBean.costCode
            addWxOrderFeeUploadBean.costName=listCostCodeInfoBean.costName
            addWxOrderFeeUploadBean.originalCurrency=listCostCodeInfoBean.currency
            // When a highest price is set and the total reaches or exceeds it, the highest price
            // is sent instead; e.g. total 120 with highest 100 sends 100. totalAmount must be
            // numeric text here, because BigDecimal throws on empty or non-numeric input.
            if (!TextUtils.isEmpty(listCostCodeInfoBean.highestPrice)){
                if (BigDecimal(listCostCodeInfoBean.totalAmount)>=BigDecimal(listCostCodeInfoBean.highestPrice)){
                    addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.highestPrice
                }
            }
            // The lowest-price check runs second, so if both conditions hold, its value overwrites
            // the highest price; e.g. total 10 with lowest 20 sends 20.
            if (!TextUtils.isEmpty(listCostCodeInfoBean.lowestPrice)){
                if (BigDecimal(listCostCodeInfoBean.totalAmount)<=BigDecimal(listCostCodeInfoBean.lowestPrice)){
                    addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.lowestPrice
                }
            }
            // No limit applied, so the entered total is sent unchanged; e.g. total 50 with limits
            // 20 and 100 sends 50.
            if (TextUtils.isEmpty(addWxOrderFeeUploadBean.originalAmount)){
                addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.totalAmount
            }
            addWxOrderFeeUploadBean.orderId=orderId
            addWxOrderFeeUploadBean.attachmentIdList=attachmentIdList
        }else{
            // Per-unit fee: unlike the single-item branch, this also sends the unit, unit price,
            // both limits and the quantity.
            addWxOrderFeeUploadBean.costCode=listCostCodeInfoBean.costCode
            addWxOrderFeeUploadBean.costName=listCostCodeInfoBean.costName
            addWxOrderFeeUploadBean.feeUnitCode=listCostCodeInfoBean.feeUnitCode
            addWxOrderFeeUploadBean.feeUnitName=listCostCodeInfoBean.feeUnitName
            addWxOrderFeeUploadBean.unitPrice=listCostCodeInfoBean.unitPrice
            addWxOrderFeeUploadBean.highestPrice=listCostCodeInfoBean.highestPrice
            addWxOrderFeeUploadBean.lowestPrice=listCostCodeInfoBean.lowestPrice
            addWxOrderFeeUploadBean.orderId=orderId
            addWxOrderFeeUploadBean.number=listCostCodeInfoBean.number
            // The total is recomputed and written back into the caller's listCostCodeInfoBean, so
            // the caller sees the new value; e.g. number 3 and unitPrice 12.50 give 37.50. Both
            // fields must be numeric text, or BigDecimal throws.
            listCostCodeInfoBean.totalAmount=BigDecimal(listCostCodeInfoBean.number).multiply(BigDecimal(listCostCodeInfoBean.unitPrice)).toString()
            addWxOrderFeeUploadBean.originalCurrency=listCostCodeInfoBean.currency
            // The limits are compared with this computed total, not with the unit price; with
            // highest 30, the 37.50 above is sent as 30.
            if (!TextUtils.isEmpty(listCostCodeInfoBean.highestPrice)){
                if (BigDecimal(listCostCodeInfoBean.totalAmount)>=BigDecimal(listCostCodeInfoBean.highestPrice)){
                    addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.highestPrice
                }
            }
            if (!TextUtils.isEmpty(listCostCodeInfoBean.lowestPrice)){
                if (BigDecimal(listCostCodeInfoBean.totalAmount)<=BigDecimal(listCostCodeInfoBean.lowestPrice)){
                    addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.lowestPrice
                }
            }
            if (TextUtils.isEmpty(addWxOrderFeeUploadBean.originalAmount)){
                addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.totalAmount
            }
            addWxOrderFeeUploadBean.attachmentIdList=attachmentIdList
        }
        // Fields the chosen branch did not set stay null and are omitted from the JSON by default.
        val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                Gson().toJson(addWxOrderFeeUploadBean)
        )
        return RetrofitClient.getApiServiceX().addWxOrderFee(body)
    }

    /**
     * Builds the same payload with the same clamping as addWxOrderFee. The record is identified
     * through wxOrderFeeByOrderBean, which supplies the id, the orderId, the audit explanation and
     * the fee type and status. When that bean is null, those fields become null.
     */
    fun updateWxOrderFee(listCostCodeInfoBean: ListCostCodeInfoBean,attachmentIdList:ArrayList<String>, wxOrderFeeByOrderBean: WxOrderFeeByOrderBean?): LiveData<ApiBaseResponse<Any>> {
        Log.e("TAG", Gson().toJson(listCostCodeInfoBean))
        val addWxOrderFeeUploadBean=AddWxOrderFeeUploadBean()
        if (TextUtils.isEmpty(listCostCodeInfoBean.feeUnitName)){//单项
            addWxOrderFeeUploadBean.id=wxOrderFeeByOrderBean?.id
            addWxOrderFeeUploadBean.costCode=listCostCodeInfoBean.costCode
            addWxOrderFeeUploadBean.costName=listCostCodeInfoBean.costName
            addWxOrderFeeUploadBean.originalCurrency=listCostCodeInfoBean.currency
            if (!TextUtils.isEmpty(listCostCodeInfoBean.highestPrice)){
                if (BigDecimal(listCostCodeInfoBean.totalAmount)>=BigDecimal(listCostCodeInfoBean.highestPrice)){
                    addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.highestPrice
                }
            }
            if (!TextUtils.isEmpty(listCostCodeInfoBean.lowestPrice)){
                if (BigDecimal(listCostCodeInfoBean.totalAmount)<=BigDecimal(listCostCodeInfoBean.lowestPrice)){
                    addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.lowestPrice
                }
            }
            if (TextUtils.isEmpty(addWxOrderFeeUploadBean.originalAmount)){
                addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.totalAmount
            }
            addWxOrderFeeUploadBean.orderId=wxOrderFeeByOrderBean?.orderId
            addWxOrderFeeUploadBean.attachmentIdList=attachmentIdList
            addWxOrderFeeUploadBean.auditExplain=wxOrderFeeByOrderBean?.auditExplain
            // The string template turns a null bean or a null field into the literal text "null"
            // instead of omitting the field; feeStatusName, which has no template, stays null.
            addWxOrderFeeUploadBean.feeType="${wxOrderFeeByOrderBean?.feeType}"
            addWxOrderFeeUploadBean.feeStatus="${wxOrderFeeByOrderBean?.feeStatus}"
            addWxOrderFeeUploadBean.feeStatusName=wxOrderFeeByOrderBean?.feeStatusName
        }else{
            addWxOrderFeeUploadBean.id=wxOrderFeeByOrderBean?.id
            addWxOrderFeeUploadBean.costCode=listCostCodeInfoBean.costCode
            addWxOrderFeeUploadBean.costName=listCostCodeInfoBean.costName
            addWxOrderFeeUploadBean.feeUnitCode=listCostCodeInfoBean.feeUnitCode
            addWxOrderFeeUploadBean.feeUnitName=listCostCodeInfoBean.feeUnitName
            addWxOrderFeeUploadBean.unitPrice=listCostCodeInfoBean.unitPrice
            addWxOrderFeeUploadBean.highestPrice=listCostCodeInfoBean.highestPrice
            addWxOrderFeeUploadBean.lowestPrice=listCostCodeInfoBean.lowestPrice
            addWxOrderFeeUploadBean.orderId=wxOrderFeeByOrderBean?.orderId
            addWxOrderFeeUploadBean.number=listCostCodeInfoBean.number
            // As in addWxOrderFee, the recomputed total is stored back into the caller's bean
            // before the limits are checked.
            listCostCodeInfoBean.totalAmount=BigDecimal(listCostCodeInfoBean.number).multiply(BigDecimal(listCostCodeInfoBean.unitPrice)).toString()
            addWxOrderFeeUploadBean.originalCurrency=listCostCodeInfoBean.currency
            if (!TextUtils.isEmpty(listCostCodeInfoBean.highestPrice)){
                if (BigDecimal(listCostCodeInfoBean.totalAmount)>=BigDecimal(listCostCodeInfoBean.highestPrice)){
                    addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.highestPrice
                }
            }
            if (!TextUtils.isEmpty(listCostCodeInfoBean.lowestPrice)){
                if (BigDecimal(listCostCodeInfoBean.totalAmount)<=BigDecimal(listCostCodeInfoBean.lowestPrice)){
                    addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.lowestPrice
                }
            }
            if (TextUtils.isEmpty(addWxOrderFeeUploadBean.originalAmount)){
                addWxOrderFeeUploadBean.originalAmount=listCostCodeInfoBean.totalAmount
            }
            addWxOrderFeeUploadBean.attachmentIdList=attachmentIdList
            addWxOrderFeeUploadBean.auditExplain=wxOrderFeeByOrderBean?.auditExplain
            addWxOrderFeeUploadBean.feeType="${wxOrderFeeByOrderBean?.feeType}"
            addWxOrderFeeUploadBean.feeStatus="${wxOrderFeeByOrderBean?.feeStatus}"
            addWxOrderFeeUploadBean.feeStatusName=wxOrderFeeByOrderBean?.feeStatusName
        }
        val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                Gson().toJson(addWxOrderFeeUploadBean)
        )
        // Goes to the update endpoint. Apart from the fields copied from the existing record, the
        // body matches what addWxOrderFee would build.
        return RetrofitClient.getApiServiceX().updateWxOrderFee(body)
    }
}
