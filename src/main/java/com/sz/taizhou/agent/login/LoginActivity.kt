/*
 * Runs the login screen. The user picks password or SMS-code login, the form is checked, and the
 * request goes through LoginViewModel. On success it stores the tokens, reports phone info through
 * MainViewModel and opens MainActivity. Meanwhile it asks for location permission and requests
 * single location fixes, whose result lands in registerCity, which both login calls send along.
 * Sending a code starts a countdown driven by a Timer; its ticks are posted to the UI thread and
 * the remaining seconds are kept in the code button's tag. loginMethod is the shared switch that
 * picks which fields are shown and which login call is made.
 */
package com.sz.taizhou.agent.login

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.sz.taizhou.agent.MainActivity
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.dialog.PermissionApplicationDialog
import com.sz.taizhou.agent.forgot.ForgotPasswordActivity
import com.sz.taizhou.agent.interfaces.ClickListener
import com.sz.taizhou.agent.register.RegisterActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.LoginViewModel
import com.sz.taizhou.agent.vm.MainViewModel
import com.sz.taizhou.agent.webview.WebViewActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import kotlinx.android.synthetic.main.activity_login.*
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own TencentLocationListener, so every single-fix request made here reports back to
 * onLocationChanged on the main looper.
 */
class LoginActivity : MyBaseActivity(), TencentLocationListener {
    private var mLocationManager: TencentLocationManager? = null // 腾讯定位sdk
    private var loginMethod = 1 // 0:账号登录 1：验证码登录
    private var loginViewModel: LoginViewModel? = null
    /**
     * True while the password field shows plain text; the eye button flips this flag, the
     * transformation method and the icon together, so all three must stay in step.
     */
    private var isVis = false
    private var mainViewModel: MainViewModel? = null
    private var registerCity = "" //注册地址

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .titleBar(rlTitle, false)
            .transparentBar()
            .init()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initUi() {

        // Both view models are obtained with this activity as owner, so they live as long as this
        // screen.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        // 注册
        tv_register.setOnClickListener {
            jumpActivity(RegisterActivity::class.java)
        }
        iv_login.setOnClickListener {
            login()
        }

        tv_forgot_password.setOnClickListener {
            jumpActivity(ForgotPasswordActivity::class.java)
        }

        iv_open_password.setOnClickListener {
            if (!isVis) {
                et_password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                isVis = true
                iv_open_password.setImageResource(R.mipmap.ic_login_open_eye)
            } else {
                et_password.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                isVis = false
                iv_open_password.setImageResource(R.mipmap.ic_login_close_eye)
            }
            // Swapping the transformation method redraws the text, so the cursor is put back at
            // the end of whatever was typed.
            et_password.setSelection(et_password.text.toString().length)
        }


        //验证码登录
        tvCodeLogin.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Code mode hides the password field and eye button and shows the code field, the
                // send-code button and the tip. The entry-time block further down repeats exactly
                // these settings, so a change here must be copied there.
                loginMethod = 1
                et_password.visibility = View.GONE
                et_code.visibility = View.VISIBLE
                tv_login_code.visibility = View.VISIBLE
                iv_open_password.visibility = View.GONE
                tvTip.visibility = View.VISIBLE
                tvCodeLogin.typeface = Typeface.DEFAULT_BOLD
                tvPasswordLogin.typeface = Typeface.DEFAULT
                tvCodeLogin.setTextColor(resources.getColor(R.color.black))
                tvPasswordLogin.setTextColor(resources.getColor(R.color.gray12))
                tvCodeButton.visibility = View.VISIBLE
                tvPasswordButton.visibility = View.GONE

                ivAccount.setImageResource(R.mipmap.ic_yzm_login)
                ivKey.setImageResource(R.mipmap.ic_yzm_code)
            }

        }

        //密码登录
        tvPasswordLogin.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Password mode is the mirror image. tvTip becomes INVISIBLE rather than GONE, so
                // it keeps its space and the layout does not shift.
                loginMethod = 0
                tv_login_code.visibility = View.GONE
                iv_open_password.visibility = View.VISIBLE
                et_password.visibility = View.VISIBLE
                et_code.visibility = View.GONE
                tvTip.visibility = View.INVISIBLE
                tvCodeLogin.setTextColor(resources.getColor(R.color.gray12))
                tvPasswordLogin.setTextColor(resources.getColor(R.color.black))
                tvCodeButton.visibility = View.GONE
                tvPasswordButton.visibility = View.VISIBLE
                tvPasswordLogin.typeface = Typeface.DEFAULT_BOLD
                tvCodeLogin.typeface = Typeface.DEFAULT

                ivAccount.setImageResource(R.mipmap.ic_user)
                ivKey.setImageResource(R.mipmap.ic_zc)
            }
        }

        //进入页面默认验证码登录
        if (loginMethod == 1) {
            loginMethod = 1
            et_password.visibility = View.GONE
            et_code.visibility = View.VISIBLE
            tv_login_code.visibility = View.VISIBLE
            iv_open_password.visibility = View.GONE
            tvTip.visibility = View.VISIBLE
            tvCodeLogin.typeface = Typeface.DEFAULT_BOLD
            tvPasswordLogin.typeface = Typeface.DEFAULT
            tvCodeLogin.setTextColor(resources.getColor(R.color.black))
            tvPasswordLogin.setTextColor(resources.getColor(R.color.gray12))
            tvCodeButton.visibility = View.VISIBLE
            tvPasswordButton.visibility = View.GONE

            ivAccount.setImageResource(R.mipmap.ic_yzm_login)
            ivKey.setImageResource(R.mipmap.ic_yzm_code)
        }

        //发送短信
        tv_login_code.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Only emptiness is checked before sending a code; the 8-or-11 length rule is
                // applied only in login().
                if (TextUtils.isEmpty(et_phone.text.toString())) {
                    ToastTipUtil.toastShow("请输入账号！")
                    return@setOnClickListener
                }
                sendSms()
            }
        }

        // 协议
        tv_hhxy.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                // Both agreement links open WebViewActivity, passing the page address under "url"
                // and the heading under "title".
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra(
                    "url", "https://static.example/partner/html/partner_user_service.html"
                )
                intent.putExtra("title", "用户协议")
                jumpActivity(intent)
            }
        }

        // 隐私
        tv_yszc.setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://static.example/partner/html/partner_privacy_policy.html"
                )
                intent.putExtra("title", "隐私政策")
                jumpActivity(intent)
            }
        }


    }

    /**
     * Checks run in a fixed order: account empty, then password or code depending on loginMethod,
     * then the agreement checkbox, then the account length. The first failure shows a toast and
     * stops.
     */
    private fun login() {
        if (TextUtils.isEmpty(et_phone.text.toString())) {
            ToastTipUtil.toastShow("请输入账号")
            return
        }
        if (loginMethod == 0) {
            if (TextUtils.isEmpty(et_password.text.toString())) {
                ToastTipUtil.toastShow("请输入密码")
                return
            }
        } else {
            if (TextUtils.isEmpty(et_code.text.toString())) {
                ToastTipUtil.toastShow("请输入验证码")
                return
            }
        }
        if (!cb_login_box.isChecked) {
            ToastTipUtil.toastShow("请阅读并同意协议")
            return
        }

        // Only the length is tested, not the characters. "13800138000" (11) and "51234567" (8)
        // pass, while a 10-character entry is rejected.
        if (et_phone.text.toString().length != 8 && et_phone.text.toString().length != 11) {
            ToastTipUtil.toastShow("请输入11位手机号或8位境外手机号")
            return
        }
        // The chosen login request is issued inside the block handed to LoadingDialog.show, and
        // each branch's observer is responsible for closing that dialog.
        LoadingDialog.show(this, "登录中...") {
            if (loginMethod == 0) {
                //账号登录
                loginViewModel?.accountLogin(
                    et_password.text.toString(),
                    et_phone.text.toString(),
                    registerCity
                )
                    ?.observe(this) {
                        // On password success the phone is also saved, so business() can prefill
                        // it next time. The dialog stays open until updatePhoneInfo's result
                        // closes it; only the failure path closes it here.
                        if (it.code == "0") {
                            SpUtils.phone = et_phone.text.toString()
                            SpUtils.token = it.data?.accessToken
                            SpUtils.refreshToken = it.data?.refreshToken
                            updatePhoneInfo()

                        } else {
                            LoadingDialog.colse()
                            ToastTipUtil.toastShow(it.msg)
                        }
                    }
            } else {
                //验证码登录
                loginViewModel?.smsLogin(
                    et_phone.text.toString(),
                    et_code.text.toString(),
                    registerCity
                )
                    ?.observe(this) {
                        // The code branch closes the dialog as soon as any result arrives, before
                        // checking the code, and does not save the phone.
                        LoadingDialog.colse()
                        if (it.code == "0") {
                            SpUtils.token = it.data?.accessToken
                            SpUtils.refreshToken = it.data?.refreshToken
                            updatePhoneInfo()
                        } else {
                            ToastTipUtil.toastShow(it.msg)
                        }
                    }
            }
        }
    }

    /**
     * Entry setup: the stored token is blanked so a fresh one must come from login, the last saved
     * phone is prefilled, and the location permission flow starts.
     */
    override fun business() {
        et_password.transformationMethod = PasswordTransformationMethod.getInstance()
        SpUtils.token = ""
        if (!TextUtils.isEmpty(SpUtils.phone)) {
            et_phone.setText(SpUtils.phone)
        }
        getPermissionApplicationDialog()
    }

    /**
     * If fine location is already granted, a fix is requested straight away. Otherwise an
     * explanation dialog is shown first, and the system permission request is made only when the
     * user clicks it.
     */
    private fun getPermissionApplicationDialog() {

        val flag: Boolean =
            PermissionX.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (flag) {
            if (mLocationManager == null) {
                mLocationManager = TencentLocationManager.getInstance(this)
            }
            // 请求单次定位
            mLocationManager?.requestSingleFreshLocation(null, this, Looper.getMainLooper())
        } else {
            val dialog = PermissionApplicationDialog()
            dialog.setAuthorizationPrompt("访问位置：为方便平台更好的为您提供销售支持,请允许使用位置用于你在使用示例合伙人时发送或共享位置。")
            dialog.setClickListener(object : ClickListener {
                override fun onClick() {
                    checkPermissions()
                }
            })
            dialog.show(supportFragmentManager, "TAG")
        }
    }

    private fun checkPermissions() {
        // On Android 13 and above, BLUETOOTH_CONNECT is requested together with fine location;
        // older versions ask for location alone. If the user permanently denies a permission, the
        // onForwardToSettings dialog offers to open the app settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (mLocationManager == null) {
                        // This callback ignores allGranted and the granted and denied lists, and
                        // asks for a single fix in every case. Any failure then arrives through
                        // onLocationChanged with a non-zero error and is dropped there.
                        mLocationManager = TencentLocationManager.getInstance(this)
                    }
                    // 请求单次定位
                    mLocationManager?.requestSingleFreshLocation(
                        null,
                        this,
                        Looper.getMainLooper()
                    )
                }
        } else {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(
                        deniedList,
                        "请到设置中开启相关权限",
                        "去设置",
                        "取消"
                    )
                }
                .request { allGranted, grantedList, deniedList ->
                    if (mLocationManager == null) {
                        // Same handling as the Android 13 branch: the location manager is created
                        // lazily and a single fix is requested whatever the permission outcome.
                        mLocationManager = TencentLocationManager.getInstance(this)
                    }
                    // 请求单次定位
                    mLocationManager?.requestSingleFreshLocation(
                        null,
                        this,
                        Looper.getMainLooper()
                    )
                }
        }
    }

    /**
     * The send-code result is observed once per click. Success disables the button and starts the
     * countdown; on either outcome the server message or confirmation is toasted and the loading
     * dialog closed.
     */
    private fun sendSms() {
        LoadingDialog.show(this, "发送中...") {
            loginViewModel?.sendSms(et_phone.text.toString())?.observe(this) {
                if (it.code == "0") {
                    ToastTipUtil.toastShow("发送成功")
                    // The button stays disabled until startCountDown(false) re-enables it, which
                    // blocks repeat sends during the countdown.
                    tv_login_code.isEnabled = false
                    startCountDown(true)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
                LoadingDialog.colse()
            }
        }
    }


    /**
     * A new Timer and TimerTask are created for each countdown, and these fields hold the latest
     * pair so it can be cancelled when the countdown ends or in onDestroy.
     */
    var timer: Timer? = null
    var countDownTask: TimerTask? = null
    var issend = true

    /**
     * Cancelling here stops ticks after the activity is gone, since each tick touches
     * tv_login_code through runOnUiThread.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
        }
        if (countDownTask != null) {
            countDownTask!!.cancel()
        }
    }

    /**
     * 设置倒计时
     */
    private fun startCountDown(isCountdown: Boolean) {
        // The label shows "60 s" at once, and the first tick arrives after one second.
        if (isCountdown) {
            tv_login_code.text = "60 s"
            tv_login_code.setTextColor(resources.getColor(R.color.gray12))
            timer = Timer()
            countDownTask = object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // The remaining count is read from the button's tag, not from a field, so
                        // it carries over between ticks.
                        var time = try {
                            tv_login_code.tag
                        } catch (e: Throwable) {
                            null
                        }
                        // When the tag is null the count starts at 60. For example, the first tick
                        // gives 60 → 59 and shows "59 s". On the sixtieth tick it reaches 0, so
                        // the reset runs about 60 seconds after sending.
                        time = if (time == null) 60 else time as Int
                        time--
                        if (time <= 0) {
                            // The reset is called from inside the timer's own task, so it cancels
                            // the task and timer that are running it.
                            startCountDown(false)
                        } else {
                            try {
                                tv_login_code.text = "$time s";
                                tv_login_code.tag = time
                            } catch (e: Throwable) {
                            }
                        }
                    }
                }

            }
            // Fixed-delay schedule with a 1000 ms initial delay and a 1000 ms period.
            timer?.schedule(countDownTask, 1000, 1000)//1秒一次
        } else {
            // Reset path: stop both timer objects first, then restore the label, colour and
            // enabled state.
            if (countDownTask != null) {
                countDownTask!!.cancel()
            }
            if (timer != null) {
                timer!!.cancel()
            }
            try {
                tv_login_code.text = "获取验证码"
                tv_login_code.setTextColor(resources.getColor(R.color.yellow6))
                // The tag is set back to 60 so the next countdown again starts from 60 and not
                // from 0.
                tv_login_code.tag = 60
                issend = true
                tv_login_code.isEnabled = true
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Each part comes from the location through toString(), so the value always reads
     * "province/city/district". A failed fix (no location or an error code) leaves it as it was.
     * Until the first good callback arrives, registerCity stays empty and that is what login sends.
     */
    override fun onLocationChanged(tencentLocation: TencentLocation?, error: Int, reason: String?) {
        if (tencentLocation == null || error != 0) return
        registerCity =
            tencentLocation?.province.toString() + '/' + tencentLocation?.city.toString() + '/' + tencentLocation?.district.toString()
    }

    /**
     * A new single fix is asked for on every resume, so registerCity is refreshed when the user
     * returns, for example from the settings screen.
     */
    override fun onResume() {
        super.onResume()
        if (mLocationManager == null) {
            mLocationManager = TencentLocationManager.getInstance(this)
        }
        // 请求单次定位
        mLocationManager?.requestSingleFreshLocation(null, this, Looper.getMainLooper())
    }

    /**
     * Status updates from the location SDK are ignored; only onLocationChanged is used.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    //更新手机信息
    private fun updatePhoneInfo() {
        // Sends SpUtils.phoneToken and the value from CheckUtil.checkPhoneFirm(). Whatever the
        // response says, its observer closes the dialog, opens MainActivity and finishes this
        // screen, so a successful login always ends here.
        mainViewModel?.updatePhoneInfo(SpUtils.phoneToken, CheckUtil.checkPhoneFirm())?.observe(this) {
            LoadingDialog.colse()
            jumpActivity(MainActivity::class.java)
            finish()
        }
    }


}
