/*
 * Drives one pay-password flow as a small state machine over a six-digit input. Keypad taps go
 * through onKey into input, and a sixth digit hands the entry to onComplete. onComplete checks
 * codeStep first and then step, and either asks the server through check, moves to the next prompt
 * with toStep, or submits through save. toCodeStep and toStep are the only ways to change the
 * prompt, and both clear input through show. business picks the first prompt after initUi has read
 * the extras, and done returns whatever oldPassword and code hold at that moment.
 */
package com.sz.taizhou.agent.paypassword

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.enums.PasswordCheckTypeEnum
import com.sz.taizhou.agent.enums.SendSmsEnum
import com.sz.taizhou.agent.utils.PhoneNumberUtils
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.WalletManagementViewModel

/**
 * Six-digit pay-password entry for the flows PayPasswordActivity opens (extra "type", a
 * PasswordCheckTypeEnum code, and "phone"):
 * - NEW_PASSWORD / FORGOT_PASSWORD: SMS code, new password, the same again → updatePayPasswordByYzm;
 * - CHANGE_PASSWORD: old password, new password, the same again → updatePayPassword;
 * - BIND_ID_BANK_PASSWORD: SMS code only, handed back for binding a card.
 * On success the result is RESULT_OK with "oldPassword" and "code", as BindCardAddActivity reads it.
 * Views: tvPayTitle, tvPayTip, tv_pass1..tv_pass6, tvGetCode (resend) and the gv_pass keyboard
 * (items view_paypass_gridview_item: btNumber, ivDelete).
 */
class PasswordManagementActivity : MyBaseActivity() {
    private var walletManagementViewModel: WalletManagementViewModel? = null
    private var type = PasswordCheckTypeEnum.NEW_PASSWORD
    /**
     * Which password prompt is showing; onComplete reads it only while codeStep is false.
     */
    private var step = PasswordCheckTypeEnum.NEW_PASSWORD
    private var phone = ""
    /**
     * Used both to send and to check the SMS code; initUi switches it to the bank-card type for
     * BIND_ID_BANK_PASSWORD.
     */
    private var smsType = SendSmsEnum.APP_P_SET_PAY_PASSWORD.type
    /**
     * Digits typed for the current prompt, never longer than boxes.size.
     */
    private var input = ""
    private var code = ""
    private var oldPassword = ""
    private var newPassword = ""
    /**
     * True while the SMS code is being typed: its digits show in the boxes unmasked, and a full
     * entry goes to the code check.
     */
    private var codeStep = false
    /**
     * Non-null while the 60-second resend countdown runs; sendSms returns early in that time, and
     * onFinish clears it.
     */
    private var timer: CountDownTimer? = null
    /**
     * The number of boxes sets the input length, so adding or removing a box changes how many
     * digits complete an entry.
     */
    private val boxes = intArrayOf(R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6)
    /**
     * Laid out in grid order, three per row; the empty string at position 9 is a blank key that
     * onKey ignores, and DELETE sits last.
     */
    private val keys = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE)

    override fun getLayoutId(): Int = R.layout.activity_password_management

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        type = PasswordCheckTypeEnum.fromInteger(intent.getIntExtra("type", PasswordCheckTypeEnum.NEW_PASSWORD.type))
        // The extra wins, then the stored phone, then an empty string.
        phone = intent.getStringExtra("phone") ?: SpUtils.getPhone() ?: ""
        if (type == PasswordCheckTypeEnum.BIND_ID_BANK_PASSWORD) smsType = SendSmsEnum.APP_P_SET_BANK.type
        findViewById<TextView>(R.id.tv_toolbar_title).text = when (type) {
            PasswordCheckTypeEnum.CHANGE_PASSWORD -> "修改支付密码"
            PasswordCheckTypeEnum.FORGOT_PASSWORD -> "找回支付密码"
            PasswordCheckTypeEnum.BIND_ID_BANK_PASSWORD -> "短信验证"
            else -> "设置支付密码"
        }
        findViewById<GridView>(R.id.gv_pass).apply {
            adapter = KeyAdapter()
            setOnItemClickListener { _, _, position, _ -> onKey(keys[position]) }
        }
        findViewById<TextView>(R.id.tvGetCode).setOnClickListener { sendSms() }
    }

    override fun business() {
        // Only a password change starts from the old password; every other type, the bank-card one
        // included, starts with an SMS code.
        if (type == PasswordCheckTypeEnum.CHANGE_PASSWORD) toStep(PasswordCheckTypeEnum.CHECK_PASSWORD) else toCodeStep()
    }

    private fun toCodeStep() {
        codeStep = true
        show("请输入短信验证码", "验证码将发送至${PhoneNumberUtils.hideMiddleDigits(phone)}")
        findViewById<TextView>(R.id.tvGetCode).visibility = View.VISIBLE
        // Entering the code step sends a code at once; after that, only the resend label calls
        // sendSms again.
        sendSms()
    }

    private fun toStep(next: PasswordCheckTypeEnum) {
        // Leaving the code step hides the resend label, so it shows only during the code step.
        codeStep = false
        step = next
        findViewById<TextView>(R.id.tvGetCode).visibility = View.GONE
        when (next) {
            PasswordCheckTypeEnum.CHECK_PASSWORD -> show("请输入原支付密码", "验证身份")
            PasswordCheckTypeEnum.NEW_AGAIN_PASSWORD -> show("请再次输入支付密码", "两次输入需一致")
            else -> show("请设置支付密码", "6位数字，用于提现等操作")
        }
    }

    private fun show(title: String, tip: String) {
        input = ""
        findViewById<TextView>(R.id.tvPayTitle).text = title
        findViewById<TextView>(R.id.tvPayTip).text = tip
        refreshBoxes()
    }

    private fun sendSms() {
        if (timer != null) return
        walletManagementViewModel?.sendSms(phone, smsType)?.observe(this) {
            if (it.code == "0") {
                findViewById<TextView>(R.id.tvPayTip).text = "验证码已发送至${PhoneNumberUtils.hideMiddleDigits(phone)}"
                // The countdown starts only on success, so after a failed send the user can tap
                // resend straight away.
                startCountDown()
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    private fun startCountDown() {
        val tvGetCode = findViewById<TextView>(R.id.tvGetCode)
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division of the remaining milliseconds: with 59,400 left, the label
                // shows "59s后重新获取".
                tvGetCode.text = "${millisUntilFinished / 1000}s后重新获取"
            }

            override fun onFinish() {
                timer = null
                tvGetCode.text = "重新获取验证码"
            }
        }.start()
    }

    private fun onKey(key: String) {
        if (key == DELETE) {
            // Delete on an empty input leaves it empty, because dropLast on an empty string gives
            // an empty string.
            input = input.dropLast(1)
        } else if (key.isNotEmpty() && input.length < boxes.size) {
            input += key
        }
        refreshBoxes()
        // A full entry is handed on at once; there is no confirm key.
        if (input.length == boxes.size) onComplete(input)
    }

    private fun refreshBoxes() {
        for (i in boxes.indices) {
            findViewById<TextView>(boxes[i]).text = when {
                // Empty boxes stay blank; filled ones show the digit during the code step and a
                // dot for passwords.
                i >= input.length -> ""
                codeStep -> input[i].toString()
                else -> "●"
            }
        }
    }

    private fun onComplete(value: String) {
        // Branch order matters: codeStep is tested before step, so a code entry never reaches the
        // password branches, and any step not named here is treated as the repeat entry.
        when {
            codeStep -> check("", value) {
                code = value
                // The bank-card flow ends once the code is accepted; the other flows go on to set
                // a new password.
                if (type == PasswordCheckTypeEnum.BIND_ID_BANK_PASSWORD) done() else toStep(PasswordCheckTypeEnum.NEW_PASSWORD)
            }
            step == PasswordCheckTypeEnum.CHECK_PASSWORD -> check(value, "") {
                oldPassword = value
                toStep(PasswordCheckTypeEnum.NEW_PASSWORD)
            }
            step == PasswordCheckTypeEnum.NEW_PASSWORD -> {
                newPassword = value
                toStep(PasswordCheckTypeEnum.NEW_AGAIN_PASSWORD)
            }
            // If the repeat differs from the first entry (123456 then 123465, for example), both
            // are discarded by going back to the new-password prompt.
            value != newPassword -> {
                ToastTipUtil.toastShow("两次输入的密码不一致，请重新设置")
                toStep(PasswordCheckTypeEnum.NEW_PASSWORD)
            }
            else -> save(value)
        }
    }

    /** Asks the server whether the old password or the SMS code is right before going on. */
    private fun check(payPassword: String, yzm: String, next: () -> Unit) {
        // Callers fill exactly one of payPassword and yzm and pass the other empty; the loading
        // dialog stays open until the reply arrives.
        LoadingDialog.show(this, "验证中...") {
            walletManagementViewModel?.checkYzmOrPayPassword(payPassword, smsType, yzm)?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    next()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                    // A rejected entry is cleared, so the user types it again at the same prompt.
                    input = ""
                    refreshBoxes()
                }
            }
        }
    }

    private fun save(again: String) {
        LoadingDialog.show(this, "提交中...") {
            // A change sends the old password checked earlier with the repeat entry; the other
            // flows send the first entry, the repeat and the verified SMS code.
            val call = if (type == PasswordCheckTypeEnum.CHANGE_PASSWORD) {
                walletManagementViewModel?.updatePayPassword(oldPassword, again)
            } else {
                walletManagementViewModel?.updatePayPasswordByYzm(newPassword, again, code)
            }
            call?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    ToastTipUtil.toastShow("设置成功")
                    done()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                    // On failure the new password is asked for again, while the verified code or
                    // old password is kept and reused.
                    toStep(PasswordCheckTypeEnum.NEW_PASSWORD)
                }
            }
        }
    }

    private fun done() {
        // For a change, code stays empty; for the code-based flows, oldPassword stays empty.
        val data = Intent()
        data.putExtra("oldPassword", oldPassword)
        data.putExtra("code", code)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        // Stops the countdown so its ticks do not update the label after the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }

    /** The number pad: digits, one blank key and delete. */
    private inner class KeyAdapter : BaseAdapter() {
        override fun getCount(): Int = keys.size
        override fun getItem(position: Int): Any = keys[position]
        override fun getItemId(position: Int): Long = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reused item views keep their earlier visibilities, so both the digit and the icon
            // are set on every bind.
            val view = convertView ?: layoutInflater.inflate(R.layout.view_paypass_gridview_item, parent, false)
            val delete = keys[position] == DELETE
            view.findViewById<TextView>(R.id.btNumber).apply {
                // The blank key shows empty text but stays visible.
                text = if (delete) "" else keys[position]
                visibility = if (delete) View.GONE else View.VISIBLE
            }
            view.findViewById<ImageView>(R.id.ivDelete).visibility = if (delete) View.VISIBLE else View.GONE
            return view
        }
    }

    companion object {
        private const val DELETE = "del"
    }
}
