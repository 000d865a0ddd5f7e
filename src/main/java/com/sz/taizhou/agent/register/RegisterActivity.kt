/*
 * Runs the account sign-up screen. It validates the phone number, SMS code and twice-typed
 * password, requests an SMS code and counts down until another can be sent, then submits the
 * registration with a province/city/district string from a single location fix. A code request
 * goes through checkPhoneNumber, which asks RegisterViewModel whether the number may register and
 * only then calls sendSms. A successful sendSms starts a 60-second countdown on the code button.
 * register submits the form and, on a result code of "0", stores the phone number and tokens
 * through SpUtils and opens MainActivity. The location fix is requested in business and again on
 * every onResume, and its result only lands in registerCity.
 */
package com.sz.taizhou.agent.register

import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.agent.MainActivity
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.RegisterViewModel
import com.sz.taizhou.agent.webview.WebViewActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import java.util.Timer
import java.util.TimerTask

/**
 * Acts as its own location listener, so fixes requested in business and onResume arrive in
 * onLocationChanged on the main looper.
 */
class RegisterActivity : MyBaseActivity(), TencentLocationListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initUi() {
        // Created before any click handler can run, because register, checkPhoneNumber and sendSms
        // reach the view model through this nullable field and do nothing while it is null.
        registerViewModel = ViewModelProvider(this)[RegisterViewModel::class.java]
        //设置返回
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).setText("注册")
        findViewById<TextView>(R.id.iv_register).setOnClickListener {

            register()
        }
        findViewById<TextView>(R.id.tv_register_code).setOnClickListener {
            checkPhoneNumber()
        }
        findViewById<TextView>(R.id.tv_hhxy).setOnClickListener {
            // The agreement page opens only when CheckUtil.isFastClick() returns true; otherwise
            // the tap is ignored.
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra(
                    "url", "https://cdn.example/mall/static/partner/html/partner_user_service.html"
                )
                intent.putExtra("title", "用户协议")
                jumpActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tv_yszc).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra(
                    "url", "https://cdn.example/mall/static/partner/html/partner_privacy_policy.html"
                )
                intent.putExtra("title", "隐私政策")
                jumpActivity(intent)
            }
        }
        //设置输入框显示
        findViewById<ImageView>(R.id.iv_open_password).setOnClickListener {
            // isVis tracks whether the first password is shown in plain text; each tap flips it
            // and swaps both the transformation and the eye icon.
            if (!isVis) {
                findViewById<EditText>(R.id.et_input_password)
                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                isVis = true
                findViewById<ImageView>(R.id.iv_open_password).setImageResource(R.mipmap.ic_login_open_eye)
            } else {
                findViewById<EditText>(R.id.et_input_password)
                    .setTransformationMethod(PasswordTransformationMethod.getInstance())
                isVis = false
                findViewById<ImageView>(R.id.iv_open_password).setImageResource(R.mipmap.ic_login_close_eye)
            }
            // Puts the cursor back at the end of the text after the display mode has changed.
            findViewById<EditText>(R.id.et_input_password)
                .setSelection(findViewById<EditText>(R.id.et_input_password).getText().toString().length)

        }
        findViewById<ImageView>(R.id.iv_open_password_two).setOnClickListener {
            // Same toggle for the confirmation field, tracked separately by isVisTwo so each field
            // can be shown or hidden on its own.
            if (!isVisTwo) {
                findViewById<EditText>(R.id.et_enter_password)
                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                isVisTwo = true
                findViewById<ImageView>(R.id.iv_open_password_two).setImageResource(R.mipmap.ic_login_open_eye)
            } else {
                findViewById<EditText>(R.id.et_enter_password)
                    .setTransformationMethod(PasswordTransformationMethod.getInstance())
                isVisTwo = false
                findViewById<ImageView>(R.id.iv_open_password_two).setImageResource(R.mipmap.ic_login_close_eye)
            }
            findViewById<EditText>(R.id.et_enter_password)
                .setSelection(findViewById<EditText>(R.id.et_enter_password).getText().toString().length)

        }
    }

    private var isVis: Boolean = false
    private var isVisTwo: Boolean = false


    override fun business() {
        // Both password fields start masked, matching isVis and isVisTwo starting as false.
        findViewById<EditText>(R.id.et_enter_password)
            .setTransformationMethod(PasswordTransformationMethod.getInstance())
        findViewById<EditText>(R.id.et_input_password)
            .setTransformationMethod(PasswordTransformationMethod.getInstance())
        // The manager is created once and reused by onResume; the single-fix request answers
        // through onLocationChanged on the main looper.
        if (mLocationManager == null) {
            mLocationManager = TencentLocationManager.getInstance(this);
        }
        //        获取单次定位结果
        mLocationManager?.requestSingleFreshLocation(null, this, Looper.getMainLooper())
    }

    var registerViewModel: RegisterViewModel? = null
    /**
     * Checks run in a fixed order and stop at the first failure with one toast: phone, SMS code,
     * password, confirmation, equality of the two passwords, then the agreement checkbox. Example:
     * passwords abc1 and abc2 stop at the mismatch toast before the checkbox is looked at.
     */
    private fun register() {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_register_phone).getText().toString())) {
            ToastTipUtil.toastShow("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_register_code).getText().toString())) {
            ToastTipUtil.toastShow("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_register_phone).getText().toString())) {
            ToastTipUtil.toastShow("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_input_password).getText().toString())) {
            ToastTipUtil.toastShow("请输入密码")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_enter_password).getText().toString())) {
            ToastTipUtil.toastShow("请再次输入密码")
            return
        }
        if (findViewById<EditText>(R.id.et_enter_password).getText().toString() != findViewById<EditText>(R.id.et_input_password).getText().toString()) {
            ToastTipUtil.toastShow("两次密码输入不一致")
            return
        }
        if (!findViewById<CheckBox>(R.id.cb_box).isChecked) {
            ToastTipUtil.toastShow("请阅读并同意协议")
            return
        }

        // The confirmation password is sent as the password, which holds only because the equality
        // check above passed; registerCity is whatever the last successful fix left, or empty if
        // none has arrived.
        LoadingDialog.show(this, "注册中...") {
            registerViewModel?.accountRegister(
                findViewById<EditText>(R.id.et_enter_password).getText().toString(),
                findViewById<EditText>(R.id.et_register_phone).getText().toString(),
                findViewById<EditText>(R.id.et_register_code).getText().toString(),
                findViewById<EditText>(R.id.et_register_invitation_code).getText().toString(),
                registerCity
            )?.observe(this, {
                // The dialog is closed before branching, so it disappears on success and on
                // failure alike.
                LoadingDialog.colse()
                // Only a code of exactly "0" counts as success; the phone number and both tokens
                // are saved before MainActivity opens and this screen finishes, so the next screen
                // can read them.
                if (it.code == "0") {
                    SpUtils.setPhone(findViewById<EditText>(R.id.et_register_phone).getText().toString())
                    SpUtils.setToken(it.data?.accessToken)
                    SpUtils.setRefreshToken(it.data?.refreshToken)
                    jumpActivity(MainActivity::class.java)
                    finish()
                } else {
                    // Any other code just shows the server message and leaves the form as it was,
                    // so the user can retry.
                    ToastTipUtil.toastShow(it.msg)
                }
            })
        }

    }
    private fun checkPhoneNumber() {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_register_phone).getText().toString())) {
            ToastTipUtil.toastShow("请输入手机号")
            return
        }
        // The loading dialog opened here is not closed on the success path; sendSms closes it when
        // the SMS request answers, so it stays up across both requests.
        LoadingDialog.show(this, "发送中...") {
            registerViewModel?.accountCheckRegister(
                findViewById<EditText>(R.id.et_register_phone).getText().toString()
            )?.observe(this, {
                if (it.code == "0") {
                    // A code is only sent for a number the registration check accepted.
                    sendSms()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                    LoadingDialog.colse()
                }
            })
        }
    }
    private fun sendSms() {
        //发送短信验证
        registerViewModel?.sendSms(findViewById<EditText>(R.id.et_register_phone).getText().toString())
            ?.observe(this, {
                if (it.code == "0") {
                    ToastTipUtil.toastShow("发送成功")
                    // The button is disabled before the countdown starts and only re-enabled when
                    // startCountDown(false) resets it.
                    findViewById<TextView>(R.id.tv_register_code).setEnabled(false)
                    startCountDown(true)
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
                LoadingDialog.colse()
            })
    }
    /**
     * timer and countDownTask hold the running countdown so the reset branch of startCountDown and
     * onDestroy can cancel it.
     */
    var timer: Timer? = null//定时器
    var countDownTask: TimerTask? = null
    var issend = true
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown's ticks from reaching the views after the screen is gone.
        timer?.cancel()
    }

    /**
     * With true, schedules a tick every second after a one-second delay; with false, stops the
     * countdown and restores the button. The remaining seconds live in the button's tag, not in a
     * field.
     */
    private fun startCountDown(isCountdown: Boolean) {
        if (isCountdown) {
            // Shows the full 60-second label at once, since the first tick only arrives after one
            // second.
            findViewById<TextView>(R.id.tv_register_code).setText("60 s后重新获取")
            findViewById<TextView>(R.id.tv_register_code).setTextColor(getResources().getColor(R.color.gray12))
            timer = Timer()
            countDownTask = object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // Reading the button may throw once the screen is gone; such a failure is
                        // treated like a missing tag.
                        val tag = try {
                            findViewById<TextView>(R.id.tv_register_code).getTag()
                        } catch (e: Throwable) {
                            null
                        }
                        // An unset tag counts as 60, so the first tick shows 59 s; a reset stores
                        // 60 again, giving the same start for the next send.
                        var time = if (tag != null) tag as Int else 60
                        time--
                        if (time <= 0) {
                            startCountDown(false)
                        } else {
                            try {
                                findViewById<TextView>(R.id.tv_register_code).setText("$time s")
                                findViewById<TextView>(R.id.tv_register_code).setTag(time)
                            } catch (e: Throwable) {

                            }
                        }
                    }
                }
            }
            // Ticks run on the timer's own thread, which is why each tick switches to the UI
            // thread before touching views.
            timer?.schedule(countDownTask, 1000, 1000) //启动定时器
        } else {
            // Cancelling both the task and the timer ends further ticks; a new Timer is created on
            // the next successful send.
            countDownTask?.cancel()
            timer?.cancel()
            try {
                findViewById<TextView>(R.id.tv_register_code).setText("获取验证码")
                findViewById<TextView>(R.id.tv_register_code).setTag(60)
                findViewById<TextView>(R.id.tv_register_code).setTextColor(getResources().getColor(R.color.yellow6))
                issend = true
                findViewById<TextView>(R.id.tv_register_code).setEnabled(true)
            } catch (e: Throwable) {

            }
        }
    }

    /**
     * Status changes of the location provider are ignored; only onLocationChanged feeds
     * registerCity.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    private var registerCity = ""
    override fun onLocationChanged(tencentLocation: TencentLocation?, error: Int, reason: String?) {
        // A failed fix (no location or a non-zero error) leaves registerCity as it was.
        if (tencentLocation == null || error != 0) return
        // Joins province, city and district with slashes. For example, a fix with province A, city
        // B and district C gives A/B/C. A later fix overwrites an earlier one.
        registerCity = tencentLocation?.getProvince() + "/" + tencentLocation?.getCity() + "/" + tencentLocation?.getDistrict()
    }

    /**
     * Asks for a fresh fix each time the screen returns to the foreground, so registerCity can
     * follow the device after the user leaves and comes back.
     */
    override fun onResume() {
        super.onResume()
        if (mLocationManager == null) {
            mLocationManager = TencentLocationManager.getInstance(this);
        }
        mLocationManager?.requestSingleFreshLocation(null, this, Looper.getMainLooper())
    }

    /**
     * 定位管理器
     */
    private var mLocationManager: TencentLocationManager? = null
}
