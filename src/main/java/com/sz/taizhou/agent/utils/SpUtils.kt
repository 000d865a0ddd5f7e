package com.sz.taizhou.agent.utils

import android.content.Context
import android.content.SharedPreferences
import com.sz.taizhou.agent.base.MyApplication

/**
 * App-wide key/value store over one SharedPreferences file, one key per value.
 * Callers use both property syntax (`SpUtils.token`) and explicit calls (`SpUtils.getToken()`)
 * for the same keys, so those properties carry a JvmName ("…Prop") to keep them apart from the
 * explicit functions on the JVM; Java (`SpUtils.INSTANCE.getToken()`) reaches the functions.
 * Two spellings that callers use for one value (setUsername/setUserName, setNickName/getNickname)
 * write and read the same key.
 */
object SpUtils {
    private const val FILE = "taizhou_agent_sp"

    private val sp: SharedPreferences
        get() = MyApplication.mContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    private fun str(key: String): String = sp.getString(key, "") ?: ""
    private fun putStr(key: String, v: String?) = sp.edit().putString(key, v ?: "").apply()
    private fun int(key: String): Int = sp.getInt(key, 0)
    private fun putInt(key: String, v: Int?) =
        sp.edit().apply { if (v == null) remove(key) else putInt(key, v) }.apply()
    private fun bool(key: String): Boolean = sp.getBoolean(key, false)
    private fun putBool(key: String, v: Boolean?) =
        sp.edit().apply { if (v == null) remove(key) else putBoolean(key, v) }.apply()

    // ---- session ----
    fun getToken(): String? = str("token")
    fun setToken(v: String?) = putStr("token", v)
    @get:JvmName("tokenProp") @set:JvmName("tokenProp")
    var token: String?
        get() = getToken()
        set(v) = setToken(v)

    fun getRefreshToken(): String? = str("refreshToken")
    fun setRefreshToken(v: String?) = putStr("refreshToken", v)
    @get:JvmName("refreshTokenProp") @set:JvmName("refreshTokenProp")
    var refreshToken: String?
        get() = getRefreshToken()
        set(v) = setRefreshToken(v)

    fun getPhone(): String? = str("phone")
    fun setPhone(v: String?) = putStr("phone", v)
    @get:JvmName("phoneProp") @set:JvmName("phoneProp")
    var phone: String?
        get() = getPhone()
        set(v) = setPhone(v)

    /** Push device token (Umeng, or HMS on Huawei). */
    fun getPhoneToken(): String = str("phoneToken")
    fun setPhoneToken(v: String?) = putStr("phoneToken", v)
    @get:JvmName("phoneTokenProp")
    val phoneToken: String
        get() = getPhoneToken()

    /** Set once the user accepted the privacy policy; MyApplication starts the SDKs only then. */
    var privacyPolicy: Boolean
        get() = bool("privacyPolicy")
        set(v) = putBool("privacyPolicy", v)

    // ---- user cache ----
    fun getUserId(): String = str("userId")
    fun setUserId(v: String?) = putStr("userId", v)
    @get:JvmName("userIdProp")
    val userId: String
        get() = getUserId()

    fun setUsername(v: String?) = putStr("username", v)
    fun setUserName(v: String?) = setUsername(v)

    fun getNickname(): String? = str("nickname")
    fun setNickName(v: String?) = putStr("nickname", v)

    fun setUserType(v: String?) = putStr("userType", v)
    fun setFirmId(v: String?) = putStr("firmId", v)
    fun setUserCode(v: String?) = putStr("userCode", v)

    fun setSupplierInfoId(v: String?) = putStr("supplierInfoId", v)
    @get:JvmName("supplierInfoIdProp")
    val supplierInfoId: String?
        get() = str("supplierInfoId")

    fun setOnlineSignFlag(v: Int?) = putInt("onlineSignFlag", v)
    @get:JvmName("onlineSignFlagProp")
    val onlineSignFlag: Int
        get() = int("onlineSignFlag")

    fun setRealNameVerify(v: Int?) = putInt("realNameVerify", v)

    fun getRealNameAuthentication(): Boolean = bool("realNameAuthentication")
    fun setRealNameAuthentication(v: Boolean) = putBool("realNameAuthentication", v)

    fun setInvitationCode(v: String?) = putStr("invitationCode", v)
    @get:JvmName("invitationCodeProp")
    val invitationCode: String?
        get() = str("invitationCode")

    fun setWalletId(v: String?) = putStr("walletId", v)
    @get:JvmName("walletIdProp")
    val walletId: String?
        get() = str("walletId")

    var existPayPassword: Boolean
        get() = bool("existPayPassword")
        set(v) = putBool("existPayPassword", v)

    // ---- location ----
    /** Living-area name the user chose. */
    fun getLocation(): String? = str("location")
    fun setLocation(v: String?) = putStr("location", v)
    fun setAddress(v: String?) = putStr("address", v)

    fun setLatitude(v: String?) = putStr("latitude", v)
    @get:JvmName("latitudeProp")
    val latitude: String
        get() = str("latitude")

    fun setLongitude(v: String?) = putStr("longitude", v)
    @get:JvmName("longitudeProp")
    val longitude: String
        get() = str("longitude")

    // ---- push config (seconds) ----
    fun setInStationPushFrequency(v: Int) = putInt("inStationPushFrequency", v)
    @get:JvmName("inStationPushFrequencyProp")
    val inStationPushFrequency: Int
        get() = int("inStationPushFrequency")

    fun setOutStationPushFrequency(v: Int) = putInt("outStationPushFrequency", v)

    fun setOutStationPushStandTime(v: Int) = putInt("outStationPushStandTime", v)
    @get:JvmName("outStationPushStandTimeProp")
    val outStationPushStandTime: Int
        get() = int("outStationPushStandTime")

    fun getOrderPushStatus(): Boolean = bool("orderPushStatus")
    fun setOrderPushStatus(v: Boolean?) = putBool("orderPushStatus", v)

    fun getOrderPushSwitch(): Boolean = bool("orderPushSwitch")
    fun setOrderPushSwitch(v: Boolean) = putBool("orderPushSwitch", v)

    /** Push de-duplication: "" until [setMessagingStatus] marked the push with this key as seen. */
    fun getMessagingStatus(key: String?): String? = str("messagingStatus_$key")
    fun setMessagingStatus(key: String?) = putStr("messagingStatus_$key", "1")
}
