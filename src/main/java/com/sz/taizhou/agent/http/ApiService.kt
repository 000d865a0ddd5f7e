package com.sz.taizhou.agent.http

import androidx.lifecycle.LiveData

import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.ApiGetApplicationStatusBean
import com.sz.taizhou.agent.bean.BankPageBean
import com.sz.taizhou.agent.bean.ByUserIdBean
import com.sz.taizhou.agent.bean.CarSearchForGoodsPageBean
import com.sz.taizhou.agent.bean.CheckYzmOrPayPasswordBean
import com.sz.taizhou.agent.bean.ComConfigValueBean
import com.sz.taizhou.agent.bean.CurrencyByOrderBean
import com.sz.taizhou.agent.bean.DriverAppOrderFeeInfoBean
import com.sz.taizhou.agent.bean.DriverApplicationInfoBean
import com.sz.taizhou.agent.bean.DriverExpectLineByIdBean
import com.sz.taizhou.agent.bean.DropDownMapBean
import com.sz.taizhou.agent.bean.FindOneForFoldBean
import com.sz.taizhou.agent.bean.GetByGroupCodeBean
import com.sz.taizhou.agent.bean.GetDetailVoByLoginBean
import com.sz.taizhou.agent.bean.LineOfferPageForPartnerBean
import com.sz.taizhou.agent.bean.ListCostCodeInfoBean
import com.sz.taizhou.agent.bean.ListDriverAppOrderPageBean
import com.sz.taizhou.agent.bean.ListGuangdongHongKongBean
import com.sz.taizhou.agent.bean.ListMultipleBean
import com.sz.taizhou.agent.bean.ListOrderTrackedBean
import com.sz.taizhou.agent.bean.LoginBean
import com.sz.taizhou.agent.bean.OrderFeeQuoteVasBean
import com.sz.taizhou.agent.bean.OrderGrabbingPageBean
import com.sz.taizhou.agent.bean.OrderLocationBean
import com.sz.taizhou.agent.bean.OrderTransportOrderListBean
import com.sz.taizhou.agent.bean.PageActivityLineBean
import com.sz.taizhou.agent.bean.PageCreatedBean
import com.sz.taizhou.agent.bean.PartnerAccountBankPageBean
import com.sz.taizhou.agent.bean.PartnerAccountRecordBean
import com.sz.taizhou.agent.bean.PartnerAccountWithdrawalPageBean
import com.sz.taizhou.agent.bean.PartnerCommissionPageBean
import com.sz.taizhou.agent.bean.RealNameVerifyBean
import com.sz.taizhou.agent.bean.ReplaceFileBean
import com.sz.taizhou.agent.bean.RoundTripOrderInfoBean
import com.sz.taizhou.agent.bean.SupplierAccountWithdrawalPageBean
import com.sz.taizhou.agent.bean.UserBean
import com.sz.taizhou.agent.bean.WxOrderFeeByOrderBean

import java.util.ArrayList

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Api接口服务层
 */
interface ApiService {

    //---------------------------- 账号/登录 -------------------------------

    /**
     * 账号登录接口
     * @param requestBody 接口参数，不固定，具体查看接口定义
     */
    @POST("uc/account/login")
    fun accountLogin(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<LoginBean>>

    /**
     * 判断手机号是否已注册接口
     * @param requestBody 接口参数，不固定，具体查看接口定义
     */
    @POST("uc/account/checkRegister")
    fun accountCheckRegister(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 判断手机号是否未注册接口
     * @param requestBody 接口参数，不固定，具体查看接口定义
     */
    @POST("uc/account/checkNotRegister")
    fun accountCheckNotRegister(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 登出接口
     * @param requestBody 接口参数，不固定，具体查看接口定义
     */
    @POST("uc/account/loginOut")
    fun accountOut(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 退出登录接口
     */
    @POST("uc/account/logout")
    fun logout(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 忘记密码接口
     * @param requestBody 接口参数，不固定，具体查看接口定义
     */
    @POST("uc/account/forgetPwd")
    fun accountChangePwd(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<Any>>
    /**
     * 获取用户信息
     */
    @POST("uc/account/getUser")
    fun getUser(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<UserBean>>

    /**
     * 获取用户司机个人信息
     */
    @POST("uc/driver/driverApplication/getDriverApplicationInfo")
    fun apiGetDetail(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<DriverApplicationInfoBean>>

    /**
     * 获取用户司机个人保存
     */
    @POST("uc/driver/driverApplication/save")
    fun apiDriverSave(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 获取用户司机个人修改
     */
    @POST("uc/driver/driverApplication/update")
    fun apiDriverUpdate(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 获取用户司机的状态
     */
    @POST("uc/driver/driverApplication/getApplicationStatus")
    fun apiGetApplicationStatus(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<ApiGetApplicationStatusBean>>

    /**
     * 注册接口
     * @param requestBody 接口参数，不固定，具体查看接口定义
     */
    @POST("uc/account/register")
    fun accountRegister(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<LoginBean>>

    /**
     * 刷新token接口
     */
    @POST("uc/account/refreshToken")
    fun refreshTokenLiveData(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<LoginBean>>
    /**
     * 刷新token接口
     */
    @POST("uc/account/refreshToken")
    fun refreshToken(@Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * 更新手机信息
     */
    @POST("uc/sys/user/updatePhoneInfo")
    fun updatePhoneInfo(@Body requestBody: RequestBody): LiveData<ApiBaseResponse<Any>>

    //---------------------------- 账号/登录 -------------------------------


    /**
     * 字典获取
     */
    @POST("basicdata/base/dropDown/getDropDownMap")
    fun getDropDownMap(@Body params: RequestBody): LiveData<ApiBaseResponse<DropDownMapBean>>


    /**
     * 通知已抢单
     */
    @POST("socket/pushRecord/getVoById")
    fun allotSnatched(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 获取注册、登录、忘记密码发送验证码
     */
    @POST("open/sms/send/sendSMS")
    fun sendSms(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 验证码登录
     */
    @POST("uc/account/smsLogin")
    fun smsLogin(@Body params: RequestBody): LiveData<ApiBaseResponse<LoginBean>>

    /**
     *获取板块配置
     */
    @POST("basicdata/base/config/getByGroupCode/APP_TEXT_CONFIG")
    fun getAppTextConfig(@Body params: RequestBody): LiveData<ApiBaseResponse<ComConfigValueBean>>

    /**
     *获取完善信息提示配置
     */
    @POST("basicdata/base/config/getByGroupCode/IMPROVE_INFO_PROMPT")
    fun getAppImproveInfoPrompt(@Body params: RequestBody): LiveData<ApiBaseResponse<GetByGroupCodeBean>>

    /**
     * 获取轮播图信息
     */
    @POST("transport/base/rotationChart/getRotationChartMap")
    fun getRotationChartMap(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 司机查询可以抢单的订单
     */
    @POST("dispatch/pool/order/carSearchForGoodsPage")
    fun carSearchForGoodsPage(@Body params: RequestBody): LiveData<ApiBaseResponse<CarSearchForGoodsPageBean>>

    /**
     * 接单
     */
    @POST("dispatch/pool/order/receivingOrder")
    fun receivingOrder(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 司机查看自己已运输订单
     */
    @POST("transport/order/transportOrder/listDriverAppOrderPage")
    fun listDriverAppOrderPage(@Body params: RequestBody): LiveData<ApiBaseResponse<ListDriverAppOrderPageBean>>

    /**
     * 获取订单轨迹点
     */
    @POST("transport/order/tracked/listOrderTracked")
    fun listOrderTracked(@Body params: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListOrderTrackedBean>>>

    /**
     * 查询多类型附件列表
     */
    @POST("basicdata/base/attachment/listMultipleType")
    fun listMultipleType(@Body params: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListMultipleBean>>>

    /**
     * 获取订单费用
     */
    @POST("transport/order/fee/getDriverAppOrderFeeInfo")
    fun getDriverAppOrderFeeInfo(@Body params: RequestBody): LiveData<ApiBaseResponse<DriverAppOrderFeeInfoBean>>

    /**
     * 根据订单id获取币种
     */
    @POST("transport/order/currency/getCurrencyByOrderId")
    fun getCurrencyByOrderId(@Body params: RequestBody): LiveData<ApiBaseResponse<ArrayList<CurrencyByOrderBean>>>

    /**
     * 查明细
     */
    @POST("transport/order/fee/listWxOrderFeeByOrderId")
    fun listWxOrderFeeByOrderId(@Body params: RequestBody): LiveData<ApiBaseResponse<ArrayList<WxOrderFeeByOrderBean>>>

    /**
     * 费用是否可上传
     */
    @POST("transport/order/fee/canUpload")
    fun feeCanUpload(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 更新
     */
    @POST("transport/order/fee/updateWxOrderFee")
    fun updateWxOrderFee(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>


    /**
     * 添加费用
     */
    @POST("transport/order/fee/addWxOrderFee")
    fun addWxOrderFee(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 上报位置
     */
    @POST("transport/location/report")
    fun transportLocationReport(@Body params: RequestBody, @HeaderMap map: MutableMap<String, String>): Call<ResponseBody>

    /**
     * 添加订单轨迹点
     */
    @POST("transport/order/tracked/addOrderTracked")
    fun addOrderTracked(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>


    /**
     * 替换上传文件
     */
    @POST("basicdata/base/attachment/replaceFile")
    fun replaceMultiFile(@Body params: RequestBody): Call<ApiBaseResponse<ReplaceFileBean>>


    /**
     * 替换上传文件
     */
    @POST("basicdata/base/attachment/replaceFile")
    fun replaceFile(@Body params: RequestBody): LiveData<ApiBaseResponse<ReplaceFileBean>>

    /**
     * 删除
     */
    @POST("basicdata/base/attachment/deleteFile")
    fun deleteFile(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 查询定位点
     */
    @POST("transport/location/getOrderLocation")
    fun getOrderLocation(@Body params: RequestBody): LiveData<ApiBaseResponse<OrderLocationBean>>


    /**
     * 抢单获取信息
     */
    @POST("basicdata/base/config/getByGroupCode/ORDER_GRABBING_PUSH_FREQUENCY")
    fun getByGroupCode(@Body params: RequestBody): LiveData<ApiBaseResponse<GetByGroupCodeBean>>

    /**
     * 抢单获取信息
     */
    @POST("basicdata/base/config/getByGroupCode/ORDER_GRABBING_CONFIG")
    fun getByGroupCodeConfig(@Body params: RequestBody): LiveData<ApiBaseResponse<GetByGroupCodeBean>>

    /**
     * 抢单获取信息
     */
    @POST("basicdata/base/config/getByGroupCode/ORDER_GRABBING_PUSH_STAND_TIME")
    fun getByGroupCodeTime(@Body params: RequestBody): LiveData<ApiBaseResponse<GetByGroupCodeBean>>

    /**
     * 获取App发布配置
     */
    @POST("basicdata/base/config/getByGroupCode/APP_PUBLISH")
    fun getComConfigValue(@Body params: RequestBody): LiveData<ApiBaseResponse<ComConfigValueBean>>

    /**
     * 获取订单费用配置
     */
    @POST("basicdata/base/config/getByGroupCode/ORDER_FEE_CONFIG")
    fun getOrderFeeConfig(@Body params: RequestBody): LiveData<ApiBaseResponse<ComConfigValueBean>>

    /**
     * 获取往返订单信息
     */
    @POST("transport/order/transportOrder/getRoundTripOrderInfo")
    fun getRoundTripOrderInfo(@Body params: RequestBody): LiveData<ApiBaseResponse<RoundTripOrderInfoBean>>

    /**
     * 抢单分页
     */
    @POST("dispatch/allot/allotOrderTruck/orderGrabbingPage")
    fun orderGrabbingPage(@Body params: RequestBody): LiveData<ApiBaseResponse<OrderGrabbingPageBean>>

    /**
     * 司机是否有未处理的轮训消息
     */
    @POST("dispatch/allot/allotOrderTruck/findOneForFold")
    fun findOneForFold(@Body params: RequestBody): LiveData<ApiBaseResponse<FindOneForFoldBean>>

    /**
     * 司机未处理的轮训消息列表
     */
    @POST("dispatch/allot/allotOrderTruck/listForFold")
    fun findOneForFoldGrabbingPage(@Body params: RequestBody): LiveData<ApiBaseResponse<ArrayList<OrderGrabbingPageBean.OrderGrabbingPageRecordsBean>>>

    /**
     * 抢单
     */
    @POST("dispatch/allot/allotOrderTruck/snatched")
    fun allotOrderTruckSnatched(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>


    /**
     * 获取用户信息
     */
    @POST("uc/partner/partner/getDetailVoByLogin")
    fun getDetailVoByLogin(@Body params: RequestBody): LiveData<ApiBaseResponse<GetDetailVoByLoginBean>>

    /**
     * 更新区域
     */
    @POST("uc/partner/partner/updateLivingArea")
    fun updateLivingArea(@Body params: RequestBody): LiveData<ApiBaseResponse<String>>


    /**
     * 获取粤港省份列表
     */
    @POST("basicdata/base/province/listGuangdongHongKong")
    fun listGuangdongHongKong(@Body params: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListGuangdongHongKongBean>>>

    /**
     * 司机配置意向线路-根据id查询
     */
    @POST("dispatch/pool/driverExpectLine/getById")
    fun driverExpectLineById(@Body params: RequestBody): LiveData<ApiBaseResponse<DriverExpectLineByIdBean>>

    /**
     * 司机配置意向线路-列表
     */
    @POST("dispatch/pool/driverExpectLine/listDriverExpectLine")
    fun listDriverExpectLine(@Body params: RequestBody): LiveData<ApiBaseResponse<ArrayList<DriverExpectLineByIdBean>>>

    /**
     * 司机配置意向运输线路-删除
     */
    @POST("dispatch/pool/driverExpectLine/delete")
    fun driverExpectLineDelete(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 司机配置意向运输线路-添加
     */
    @POST("dispatch/pool/driverExpectLine/add")
    fun driverExpectLineAdd(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 司机配置意向运输线路-更新
     */
    @POST("dispatch/pool/driverExpectLine/update")
    fun driverExpectLineUpdate(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 获取收费项目
     */
    @POST("basicdata/base/costType/listCostCodeInfo")
    fun listCostCodeInfo(@Body params: RequestBody): LiveData<ApiBaseResponse<ArrayList<ListCostCodeInfoBean>>>

    /**
     * 更新订单推送状态
     */
    @POST("uc/sys/user/updateOrderPushStatus")
    fun updateOrderPushStatus(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /*-------------------合伙人寻线报价-----------------------------*/
    /**
     * 活动线路分页
     */
    @POST("marketing/activitymanagement/activityManagement/pageActivityLine")
    fun pageActivityLine(@Body params: RequestBody): LiveData<ApiBaseResponse<PageActivityLineBean>>

    /*-------------------线路报价-----------------------------*/
    /**
     * 合伙人线路报价分页
     */
    @POST("transport/line/offer/lineOfferPageForPartner")
    fun lineOfferPageForPartner(@Body params: RequestBody): LiveData<ApiBaseResponse<LineOfferPageForPartnerBean>>

    /**
     * 获取增值服务报价
     */
    @POST("transport/quote/vasSellPrice/listOrderFeeQuoteVas")
    fun listOrderFeeQuoteVas(@Body params: RequestBody): LiveData<ApiBaseResponse<ArrayList<OrderFeeQuoteVasBean>>>

    /**
     * 获取标签
     */
    @POST("basicdata/base/label/getLabelByFirmId")
    fun getLabelByFirmId(@Body params: RequestBody): LiveData<ApiBaseResponse<ArrayList<String>>>

    /*-------------------我的额度-----------------------------*/
    /**
     * 根据供应商id获取账户
     */
    @POST("charge/account/supplierAccount/getBySupplierId")
    fun supplierAccountGetById(@Body params: RequestBody): LiveData<ApiBaseResponse<CheckYzmOrPayPasswordBean>>

    /**
     * 供应商银行账户-添加
     */
    @POST("charge/partneraccountbank/partnerAccountBank/add")
    fun partnerAccountBankAdd(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 供应商银行账户-更新
     */
    @POST("charge/partneraccountbank/partnerAccountBank/update")
    fun partnerAccountBankUpdate(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 供应商银行账户-分页
     */
    @POST("charge/partneraccountbank/partnerAccountBank/page")
    fun partnerAccountBankPage(@Body params: RequestBody): LiveData<ApiBaseResponse<PartnerAccountBankPageBean>>

    /**
     * 供应商银行账户-删除
     */
    @POST("charge/partneraccountbank/partnerAccountBank/delete")
    fun partnerAccountBankDelete(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 供应商可提现金记录-分页
     */
    @POST("charge/partneraccountrecord/partnerAccountRecord/page")
    fun partnerAccountRecord(@Body params: RequestBody): LiveData<ApiBaseResponse<PartnerAccountRecordBean>>

    /**
     * 供应商提现记录-分页
     */
    @POST("charge/partneraccountwithdrawal/partnerAccountWithdrawal/page")
    fun partnerAccountWithdrawalPage(@Body params: RequestBody): LiveData<ApiBaseResponse<PartnerAccountWithdrawalPageBean>>

    /**
     * 供应商提现提交
     */
    @POST("charge/partneraccount/partnerAccount/withdrawal")
    fun partnerAccountPartnerAccountWithdrawal(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * supplier 记录-分页
     */
    @POST("charge/account/supplierAccountWithdrawal/page")
    fun supplierAccountWithdrawalPage(@Body params: RequestBody): LiveData<ApiBaseResponse<SupplierAccountWithdrawalPageBean>>

    /**
     * supplier 提现接口
     */
    @POST("charge/account/supplierAccount/withdrawal")
    fun supplierAccountWithdrawal(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /*-----------佣金-------------------*/
    /**
     * 合伙人佣金分页
     */
    @POST("uc/partnercommission/partnerCommission/page")
    fun partnerCommissionPage(@Body params: RequestBody): LiveData<ApiBaseResponse<PartnerCommissionPageBean>>
    /*-----------佣金-------------------*/

    /*--------------------------------我的额度-------------------------------*/

    /*-----------获取银行列表-------------------*/
    /**
     * 银行列表分页
     */
    @POST("charge/base/bank/page")
    fun getBankPage(@Body params: RequestBody): LiveData<ApiBaseResponse<BankPageBean>>
    /*-----------获取银行列表-------------------*/

    /**
     * 获取邀请链接
     */
    @POST("uc/partner/partner/getInvitationUrl")
    fun getInvitationUrl(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 获取个人认证链接
     */
    @POST("open/esign/getPsnAuthUrl")
    fun getPsnAuthUr(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 校验验证码或支付密码
     */
    @POST("charge/account/supplierAccount/checkYzmOrPayPassword")
    fun checkYzmOrPayPassword(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 更新密码
     */
    @POST("charge/account/supplierAccount/updatePayPassword")
    fun updatePayPassword(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 更新密码
     */
    @POST("charge/account/supplierAccount/updatePayPasswordByYzm")
    fun updatePayPasswordByYzm(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 绑卡
     */
    @POST("charge/account/supplierAccount/bindBankCard")
    fun bindBankCard(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 绑定
     */
    @POST("charge/account/supplierAccount/bindBankCardByYzm")
    fun bindBankCardByYzm(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>

    /**
     * 查詢签章信息
     */
    @POST("open/esignAccount/getByUserId")
    fun getByUserId(@Body params: RequestBody): LiveData<ApiBaseResponse<ByUserIdBean>>

    /**
     * 实名认证
     */
    @POST("uc/partner/partner/realNameVerify")
    fun realNameVerify(@Body params: RequestBody): LiveData<ApiBaseResponse<RealNameVerifyBean>>

    /**
     * 获取签署链接
     */
    @POST("open/esign/getSignUrl")
    fun getSignUrl(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>


    /*-----------订单列表--------------*/
    @POST("transport/order/transportOrder/list")
    fun orderTransportOrderList(@Body params: RequestBody): LiveData<ApiBaseResponse<OrderTransportOrderListBean>>
    /*-----------订单列表--------------*/

    /*-----------线索列表--------------*/
    @POST("uc/clue/clue/pageCreated")
    fun pageCreated(@Body params: RequestBody): LiveData<ApiBaseResponse<PageCreatedBean>>
    /*-----------线索列表--------------*/

    /*-----------线索绑定接口--------------*/
    @POST("uc/clue/clue/pageBinding")
    fun pageBinding(@Body params: RequestBody): LiveData<ApiBaseResponse<PageCreatedBean>>
    /*-----------线索绑定接口--------------*/

    /*-----------线索添加接口--------------*/
    @POST("uc/clue/clue/addByPartner")
    fun addByPartner(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>
    /*-----------线索添加接口--------------*/

    /*-----------线索更新接口--------------*/
    @POST("uc/clue/clue/updateByPartner")
    fun updateByPartner(@Body params: RequestBody): LiveData<ApiBaseResponse<Any>>
    /*-----------线索更新接口--------------*/

    /*-----------上传位置点接口--------------*/
    @POST("uc/sys/locationRecord/add")
    fun locationRecordAdd(@Body params: RequestBody): LiveData<ApiBaseResponse<String>>
    /*-----------上传位置点接口--------------*/

}
