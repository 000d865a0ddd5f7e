/*
 * Builds JSON request bodies for the wallet, bank-card, withdrawal and SMS endpoints and returns
 * the LiveData that RetrofitClient.apiServiceX gives back for each one. Every method follows the
 * same path: fill a bean or write a JSON string, serialize it with a new Gson into an
 * application/json RequestBody, then pass it to the matching service call. Passwords and
 * verification codes go through DEncryptUtil encode before they are serialized. Wallet and
 * supplier ids are read from SpUtils when each call runs, so those values must already be stored.
 * All the paged lists ask for 20 rows per page.
 */
package com.sz.taizhou.agent.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.AccountWithdrawalBean
import com.sz.taizhou.agent.bean.BankPageBean
import com.sz.taizhou.agent.bean.BindBankCardBean
import com.sz.taizhou.agent.bean.ByUserIdBean
import com.sz.taizhou.agent.bean.CheckYzmOrPayPasswordBean
import com.sz.taizhou.agent.bean.CheckYzmOrPayPasswordUploadBean
import com.sz.taizhou.agent.bean.ComConfigValueBean
import com.sz.taizhou.agent.bean.GetDetailVoByLoginBean
import com.sz.taizhou.agent.bean.OrderListBean
import com.sz.taizhou.agent.bean.PartnerAccountBankAddBean
import com.sz.taizhou.agent.bean.PartnerAccountBankPageBean
import com.sz.taizhou.agent.bean.PartnerAccountWithdrawalBean
import com.sz.taizhou.agent.bean.PartnerAccountWithdrawalPageBean
import com.sz.taizhou.agent.bean.SendSMSBean
import com.sz.taizhou.agent.bean.SupplierAccountWithdrawalPageBean
import com.sz.taizhou.agent.bean.UpdatePayPasswordBean
import com.sz.taizhou.agent.http.RetrofitClient
import com.sz.taizhou.agent.utils.DEncryptUtil
import com.sz.taizhou.agent.utils.SpUtils
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The class holds no fields, so calls do not depend on each other and each one starts a separate
 * request through the LiveData it returns.
 */
class WalletManagementViewModel : ViewModel() {
    /**
     * 更新支付密码
     */
    fun updatePayPassword(
        payPassword: String,
        newPayPassword: String
    ): LiveData<ApiBaseResponse<Any>> {
        val bean = UpdatePayPasswordBean()
        // The wallet id comes from whatever SpUtils holds when this runs, not from a value
        // captured earlier.
        bean.id = SpUtils.walletId
        // The old and new passwords are both encoded the same way, so the request body does not
        // contain them as typed.
        bean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        bean.newPayPassword = DEncryptUtil.getInstance().encode(newPayPassword)
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.updatePayPassword(body)
    }

    /**
     * 更新支付密码 验证码
     */
    fun updatePayPasswordByYzm(
        payPassword: String,
        newPayPassword: String,
        yzm: String
    ): LiveData<ApiBaseResponse<Any>> {
        // Builds the same body as updatePayPassword, adds the encoded verification code, and posts
        // it to a different endpoint.
        val bean = UpdatePayPasswordBean()
        bean.id = SpUtils.walletId
        bean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        bean.newPayPassword = DEncryptUtil.getInstance().encode(newPayPassword)
        bean.yzm = DEncryptUtil.getInstance().encode(yzm)
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.updatePayPasswordByYzm(body)
    }

    /**
     * 校验支付密码或验证码是否正确
     */
    fun checkYzmOrPayPassword(
        payPassword: String,
        smsType: String,
        yzm: String
    ): LiveData<ApiBaseResponse<Any>> {
        val bean = CheckYzmOrPayPasswordUploadBean()
        bean.id = SpUtils.walletId
        // An empty password leaves the field at the bean's default instead of encoding an empty
        // string, so the caller can check only the code by passing "".
        if (!TextUtils.isEmpty(payPassword))
            bean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        bean.smsType = smsType
        // The if has no braces and governs only the next line. As with the password, an empty code
        // is left unset.
        if (!TextUtils.isEmpty(yzm))
        bean.yzm = DEncryptUtil.getInstance().encode(yzm)
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.checkYzmOrPayPassword(body)
    }

    /**
     * 获取供应商详情
     */
    fun supplierAccountGetById(): LiveData<ApiBaseResponse<CheckYzmOrPayPasswordBean>> {
        // This bean is reused only for its id, which here is the supplier info id, not the wallet
        // id. Its other fields are left unset.
        val bean = CheckYzmOrPayPasswordUploadBean()
        bean.id = SpUtils.supplierInfoId
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.supplierAccountGetById(body)
    }

    /**
     * 绑定银行卡
     */
    fun bindBankCard(
        payPassword: String,
        bankName: String,
        bankCard: String,
        bankId: String
    ): LiveData<ApiBaseResponse<Any>> {
        val bean = BindBankCardBean()
        bean.id = SpUtils.walletId
        bean.bankName = bankName
        bean.bankCard = bankCard
        bean.bankId = bankId
        // Only the password is encoded. The bank name, card number and bank id are sent exactly as
        // the caller passed them.
        bean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.bindBankCard(body)
    }

    /**
     * 绑定银行卡 验证码
     */
    fun bindBankCardByYzm(
        bankName: String,
        bankCard: String,
        yzm: String,
        bankId: String
    ): LiveData<ApiBaseResponse<Any>> {
        val bean = BindBankCardBean()
        bean.id = SpUtils.walletId
        bean.bankName = bankName
        bean.bankCard = bankCard
        bean.bankId = bankId
        // This variant confirms the request with an encoded verification code instead of the pay
        // password, and it does not set the password field.
        bean.yzm = DEncryptUtil.getInstance().encode(yzm)
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.bindBankCardByYzm(body)
    }

    /**
     * 发送短息
     */
    fun sendSms(
        mobileNos: String,
        smsTypeEnum: String
    ): LiveData<ApiBaseResponse<Any>> {
        // SendSMSBean takes a list of numbers, so the single number is wrapped. For example, an
        // input of "x" is sent as ["x"].
        val mobileTemp = ArrayList<String>()
        mobileTemp.add(mobileNos)
        val bean = SendSMSBean()
        bean.mobileNos = mobileTemp
        bean.smsTypeEnum = smsTypeEnum
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.sendSms(body)
    }

    /**
     * 查询用户详情
     */
    fun getByUserId(
        userId: String
    ): LiveData<ApiBaseResponse<ByUserIdBean>> {
        // The body is written by hand as a string template instead of through Gson. It produces
        // {"id": "<userId>"}, with the value inserted as it stands.
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            """{
    "id": "$userId"
}"""
        )
        return RetrofitClient.apiServiceX.getByUserId(body)
    }

    /**
     * 提现
     */
    fun supplierAccountWithdrawal(
        amount: String,
        payPassword: String
    ): LiveData<ApiBaseResponse<Any>> {
        // The body carries only the amount string and the encoded password. No wallet or supplier
        // id is added here.
        val bean = AccountWithdrawalBean()
        bean.amount = amount
        bean.payPassword = DEncryptUtil.getInstance().encode(payPassword)
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.supplierAccountWithdrawal(body)
    }

    /**
     * 获取记录列表
     */
    fun supplierAccountWithdrawalPage(
        current: String
    ): LiveData<ApiBaseResponse<SupplierAccountWithdrawalPageBean>> {
        val bean = OrderListBean()
        bean.size = 20
        // toInt throws NumberFormatException if current is not a whole number. A current of "2"
        // asks for rows 21 to 40.
        bean.current = current.toInt()
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.supplierAccountWithdrawalPage(body)
    }

    /**
     * 获取提现时间
     */
    fun getOrderFeeConfig(): LiveData<ApiBaseResponse<ComConfigValueBean>> {
        // This call takes no arguments. The group and item keys are fixed, so it always fetches
        // the same config entry.
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            """{"groupCode":"ORDER_FEE_CONFIG","itemName":"WITH_DRAWAL_REVIEW_TIME" }"""
        )
        return RetrofitClient.apiServiceX.getOrderFeeConfig(body)
    }

    /**
     * 供应商可绑定银行卡列表
     */
    fun getBankPage(current: String): LiveData<ApiBaseResponse<BankPageBean>> {
        val bean = OrderListBean()
        bean.size = 20
        // Paging here works the same as in supplierAccountWithdrawalPage: a fixed size of 20, with
        // the page number parsed from the string.
        bean.current = current.toInt()
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.getBankPage(body)
    }

    /**
     * 自提点/代理 账户银行卡列表
     */
    fun partnerAccountBankPage(current: String): LiveData<ApiBaseResponse<PartnerAccountBankPageBean>> {
        val bean = OrderListBean()
        bean.size = 20
        // Uses the same paging rule and page size, but sends the request to the partner bank-card
        // endpoint.
        bean.current = current.toInt()
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.partnerAccountBankPage(body)
    }

    //    自提点/代理 账户银行卡添加
    fun partnerAccountBankAdd(partnerAccountBankAddBean: PartnerAccountBankAddBean): LiveData<ApiBaseResponse<Any>> {
        // The caller's bean is serialized exactly as given. No field is encoded or filled in from
        // SpUtils, so the caller must set every required value.
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(partnerAccountBankAddBean))
        return RetrofitClient.apiServiceX.partnerAccountBankAdd(body)
    }

    //   自提点/代理 账户银行卡更新
    fun partnerAccountBankUpdate(partnerAccountBankAddBean: PartnerAccountBankAddBean): LiveData<ApiBaseResponse<Any>> {
        // Sends the same bean type as partnerAccountBankAdd. Any difference between adding and
        // updating depends only on the fields the caller sets and on the endpoint chosen.
        val body =
            RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                Gson().toJson(partnerAccountBankAddBean)
            )
        return RetrofitClient.apiServiceX.partnerAccountBankUpdate(body)
    }

    //   自提点/代理 账户银行卡删除
    fun partnerAccountBankDelete(id: String): LiveData<ApiBaseResponse<Any>> {
        // Uses the same hand-built template as getByUserId, producing {"id": "<id>"}.
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            """{
    "id": "$id"
}"""
        )
        return RetrofitClient.apiServiceX.partnerAccountBankDelete(body)
    }

    //    查询自提点/代理信息
    fun getDetailVoByLogin(): LiveData<ApiBaseResponse<GetDetailVoByLoginBean>> {
        // Sends an empty JSON object. The request body carries no id or other fields for this
        // lookup.
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            "{}"
        )
        return RetrofitClient.apiServiceX.getDetailVoByLogin(body)
    }

    //     自提点/代理提现记录列表
    fun partnerAccountWithdrawalPage(current: String): LiveData<ApiBaseResponse<PartnerAccountWithdrawalPageBean>> {
        val bean = OrderListBean()
        bean.size = 20
        // Uses the same page size and number parsing as the other list methods.
        bean.current = current.toInt()
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.partnerAccountWithdrawalPage(body)
    }

    //       自提点/代理提现
    fun partnerPartnerAccountWithdrawal(
        bankCard: String,
        amount: String,
        bankName: String
    ): LiveData<ApiBaseResponse<Any>> {
        // The partner withdrawal body has only the card, amount and bank name as given. Unlike
        // supplierAccountWithdrawal, it has no pay password and no encoded field.
        val bean = PartnerAccountWithdrawalBean()
        bean.bankCard = bankCard
        bean.amount = amount
        bean.bankName = bankName
        val body =
            RequestBody.create("application/json".toMediaTypeOrNull(), Gson().toJson(bean))
        return RetrofitClient.apiServiceX.partnerAccountPartnerAccountWithdrawal(body)
    }


}
