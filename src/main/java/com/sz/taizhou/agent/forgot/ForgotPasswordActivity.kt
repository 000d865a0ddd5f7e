/*
 * Resets an account password using a phone number, an SMS code and a new password typed twice.
 * Tapping the code button first checks the number with accountCheckNotRegister, and only if that
 * succeeds asks sendSms for a code; success there disables the button and starts a countdown.
 * Tapping the submit button validates all four fields and then calls accountChangePwd. The
 * countdown shares timer, countDownTask and the code button's tag, which holds the seconds left,
 * between the timer's background thread and the UI thread. Two flags track whether each password
 * field currently shows plain text.
 */
package com.sz.taizhou.agent.forgot

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.ForgotViewModel
import java.util.Timer
import java.util.TimerTask

class ForgotPasswordActivity : MyBaseActivity() {

    private var forgotViewModel: ForgotViewModel? = null
    /**
     * True while et_forgot_password shows plain text. It starts false, matching the masking
     * applied in business.
     */
    private var isVis = false
    /**
     * Same as isVis, for et_enter_password.
     */
    private var isVisTwo = false
    /**
     * Replaced by a new Timer on each countdown start, because a cancelled Timer cannot schedule
     * again.
     */
    var timer: Timer? = null
    var countDownTask: TimerTask? = null
    var issend = true

    override fun getLayoutId(): Int = R.layout.activity_forgot_password

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "忘记密码"
        forgotViewModel = ViewModelProvider(this)[ForgotViewModel::class.java]
        findViewById<TextView>(R.id.iv_forgot).setOnClickListener {
            forgotPassword()
        }
        findViewById<TextView>(R.id.tv_code).setOnClickListener {
            checkPhoneNumber()
        }
        findViewById<ImageView>(R.id.iv_forgot_open_password).setOnClickListener {
            // Each tap flips between showing and masking the characters and swaps the eye icon to
            // match.
            if (!isVis) {
                findViewById<EditText>(R.id.et_forgot_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
                isVis = true
                findViewById<ImageView>(R.id.iv_forgot_open_password).setImageResource(R.mipmap.ic_login_open_eye)
            } else {
                findViewById<EditText>(R.id.et_forgot_password).transformationMethod = PasswordTransformationMethod.getInstance()
                isVis = false
                findViewById<ImageView>(R.id.iv_forgot_open_password).setImageResource(R.mipmap.ic_login_close_eye)
            }
            //切换后将EditText光标置于末尾
            findViewById<EditText>(R.id.et_forgot_password).setSelection(findViewById<EditText>(R.id.et_forgot_password).text.toString().length)
        }
        findViewById<ImageView>(R.id.iv_forgot_open_password_two).setOnClickListener {
            if (!isVisTwo) {
                findViewById<EditText>(R.id.et_enter_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
                isVisTwo = true
                findViewById<ImageView>(R.id.iv_forgot_open_password_two).setImageResource(R.mipmap.ic_login_open_eye)
            } else {
                findViewById<EditText>(R.id.et_enter_password).transformationMethod = PasswordTransformationMethod.getInstance()
                isVisTwo = false
                findViewById<ImageView>(R.id.iv_forgot_open_password_two).setImageResource(R.mipmap.ic_login_close_eye)
            }
            //切换后将EditText光标置于末尾
            findViewById<EditText>(R.id.et_enter_password).setSelection(findViewById<EditText>(R.id.et_enter_password).text.toString().length)
        }
    }

    override fun business() {
        // Both fields start masked, so the visibility flags, which start false, describe the real
        // state on the first tap.
        findViewById<EditText>(R.id.et_forgot_password).transformationMethod = PasswordTransformationMethod.getInstance()
        findViewById<EditText>(R.id.et_enter_password).transformationMethod = PasswordTransformationMethod.getInstance()
    }

    private fun forgotPassword() {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_forgot_phone).text.toString())) {
            ToastTipUtil.toastShow("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_forgot_code).text.toString())) {
            ToastTipUtil.toastShow("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_forgot_password).text.toString())) {
            ToastTipUtil.toastShow("请输入密码")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_enter_password).text.toString())) {
            ToastTipUtil.toastShow("请再次输入密码")
            return
        }
        // Checks run in a fixed order and stop at the first failure, so only one toast shows. The
        // mismatch check comes last, after both password fields are known to be non-empty.
        if (findViewById<EditText>(R.id.et_enter_password).text.toString() != findViewById<EditText>(R.id.et_forgot_password).text.toString()) {
            ToastTipUtil.toastShow("两次密码输入不一致")
            return
        }
        LoadingDialog.show(this, "注册中...") {
            // Sends the phone, the confirmation password (equal to the first one after the check
            // above) and the SMS code.
            val data = forgotViewModel?.accountChangePwd(
                findViewById<EditText>(R.id.et_forgot_phone).text.toString(),
                findViewById<EditText>(R.id.et_enter_password).text.toString(),
                findViewById<EditText>(R.id.et_forgot_code).text.toString()
            )
            data?.observe(this) { response ->
                LoadingDialog.colse()
                // On success the screen closes. Any other code shows the server message and leaves
                // the fields as typed.
                if (response.code == "0") {
                    ToastTipUtil.toastShow("重置密码成功")
                    finish()
                } else
                    ToastTipUtil.toastShow(response.msg)
            }
        }
    }

    private fun checkPhoneNumber() {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_forgot_phone).text.toString())) {
            ToastTipUtil.toastShow("请输入手机号")
            return
        }
        LoadingDialog.show(this, "发送中...") {
            // The number must pass this check before any SMS is requested. A non-zero code shows
            // the server message, and no code is sent.
            val data = forgotViewModel?.accountCheckNotRegister(findViewById<EditText>(R.id.et_forgot_phone).text.toString())
            data?.observe(this) { response ->
                LoadingDialog.colse()
                if (response.code == "0") {
                    sendSms()
                } else
                    ToastTipUtil.toastShow(response.msg)
            }
        }
    }

    private fun sendSms() {
        val data = forgotViewModel?.sendSms(findViewById<EditText>(R.id.et_forgot_phone).text.toString())
        data?.observe(this) { response ->
            if (response.code == "0") {
                ToastTipUtil.toastShow("发送成功")
                // A disabled view ignores taps, so no new check or SMS request starts until the
                // countdown re-enables the button.
                findViewById<TextView>(R.id.tv_code).isEnabled = false
                startCountDown(true)
            } else
                ToastTipUtil.toastShow(response.msg)
            LoadingDialog.colse()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown's ticks from reaching the views after the screen is gone.
        timer?.cancel()
    }

    /**
     * true starts the countdown, and false stops it and restores the button. The tag holds the
     * seconds left between ticks. If the tag holds no Int, the cast throws and count falls back to
     * 60, so the first tick shows 59. Tick n then shows 60 - n, and the tick that finds 1 drops it
     * to 0 and calls startCountDown(false), about 60 seconds after the start. Resetting the tag to
     * 60 gives later runs the same length.
     */
    private fun startCountDown(isCountdown: Boolean) {
        if (isCountdown) {
            findViewById<TextView>(R.id.tv_code).text = "60 s"
            findViewById<TextView>(R.id.tv_code).setTextColor(resources.getColor(R.color.gray12))
            timer = Timer()
            countDownTask = object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's background thread, so the view reads
                    // and writes are posted to the main thread.
                    runOnUiThread {
                        var count = 60
                        try {
                            count = findViewById<TextView>(R.id.tv_code).tag as Int
                        } catch (_: Throwable) {

                        }
                        count--
                        if (count <= 0)
                            startCountDown(false)
                        else {
                            try {
                                findViewById<TextView>(R.id.tv_code).text = "${count} s后重新获取"
                                findViewById<TextView>(R.id.tv_code).tag = count
                            } catch (_: Throwable) {

                            }
                        }
                    }
                }
            }
            // First tick after 1 s, then one tick per second.
            timer?.schedule(countDownTask, 1000, 1000)
        } else {
            // Cancels both the task and the timer so no further ticks are posted. The next
            // startCountDown(true) builds fresh ones.
            countDownTask?.cancel()
            timer?.cancel()
            try {
                findViewById<TextView>(R.id.tv_code).text = "获取验证码"
                findViewById<TextView>(R.id.tv_code).tag = 60
                issend = true
                findViewById<TextView>(R.id.tv_code).setTextColor(resources.getColor(R.color.yellow6))
                findViewById<TextView>(R.id.tv_code).isEnabled = true
            } catch (_: Throwable) {

            }
        }
    }
}
