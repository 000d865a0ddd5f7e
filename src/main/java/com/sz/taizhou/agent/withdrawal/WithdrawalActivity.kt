/*
 * business() loads the wallet balance into accountBalance, and onActivityResult stores the picked
 * card. withdrawal() checks the card and amount before posting them with the bank name. A code "0"
 * answer opens WithdrawalApplicationSuccessfulActivity with the amount and card and closes this
 * form. Any other code shows the server's message and keeps the form.
 */
package com.sz.taizhou.agent.withdrawal

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bindcard.BindCardListActivity
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.WalletManagementViewModel
import java.math.BigDecimal

/**
 * 申请提现: the card is picked in BindCardListActivity (type 1, for a result), the amount is typed
 * or filled with the whole balance, and the toolbar's right button sends the withdrawal.
 */
class WithdrawalActivity : MyBaseActivity() {
    private var walletManagementViewModel: WalletManagementViewModel? = null
    /**
     * Stays empty until the wallet detail arrives. Tapping 全部提现 before then clears the amount
     * field.
     */
    private var accountBalance = ""
    /**
     * An empty value means no card is chosen, and withdrawal() refuses until onActivityResult
     * fills it.
     */
    private var bankCard = ""
    private var bankName = ""

    override fun getLayoutId(): Int = R.layout.activity_witdrawal

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "提现"
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        findViewById<TextView>(R.id.tvUnit).text = "￥"
        findViewById<LinearLayout>(R.id.llChooseBankCard).setOnClickListener {
            // isFastClick returns true for a tap it lets through, so a quick second tap opens no
            // second card list.
            if (CheckUtil.isFastClick()) {
                // Type 1 makes the list hand the tapped card back through onActivityResult.
                val intent = Intent(this, BindCardListActivity::class.java)
                intent.putExtra("type", 1)
                jumpForResultActivity(intent)
            }
        }
        findViewById<TextView>(R.id.tvAllWithdrawal).setOnClickListener {
            findViewById<EditText>(R.id.et_input).setText(accountBalance)
        }
        findViewById<TextView>(R.id.tvRight).apply {
            text = "确认提现"
            visibility = View.VISIBLE
            setOnClickListener { if (CheckUtil.isFastClick()) withdrawal() }
        }
    }

    override fun business() {
        walletManagementViewModel?.getDetailVoByLogin()?.observe(this) {
            if (it.code == "0") {
                // A missing balance leaves the label reading 可提现金额￥ with nothing after it.
                accountBalance = it.data?.accountBalance ?: ""
                findViewById<TextView>(R.id.tvWithdrawable).text = "可提现金额￥$accountBalance"
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result with data replaces the card. A cancelled
        // pick keeps the previous card.
        if (resultCode != Activity.RESULT_OK || data == null) return
        bankCard = data.getStringExtra("bankCard") ?: ""
        bankName = data.getStringExtra("bankName") ?: ""
        // takeLast(4) shows only the last four digits: 6222021234567890 shows as (7890). A number
        // shorter than four digits shows whole.
        findViewById<TextView>(R.id.tvBankName).text = "$bankName(${bankCard.takeLast(4)})"
        Glide.with(this).load(data.getStringExtra("bankLogo")).into(findViewById(R.id.ivBankLogo))
    }

    private fun withdrawal() {
        // Trimming makes " 100 " count as "100", and a field of only spaces counts as empty.
        val amount = findViewById<EditText>(R.id.et_input).text.toString().trim()
        if (TextUtils.isEmpty(bankCard)) {
            ToastTipUtil.toastShow("请选择银行卡")
            return
        }
        if (TextUtils.isEmpty(amount)) {
            ToastTipUtil.toastShow("请输入提现金额")
            return
        }
        // Text that is not a number counts as zero, so "abc", "0" and "-5" all get this toast,
        // while "0.01" passes.
        if ((amount.toBigDecimalOrNull() ?: BigDecimal.ZERO) <= BigDecimal.ZERO) {
            ToastTipUtil.toastShow("请输入正确的提现金额")
            return
        }
        // The balance itself is checked by the server, whose message is shown on a refusal.
        LoadingDialog.show(this, "提交中...") {
            // The loading dialog is closed on every answer before the code is checked, so a
            // refusal never leaves it spinning.
            walletManagementViewModel?.partnerPartnerAccountWithdrawal(bankCard, amount, bankName)?.observe(this) {
                LoadingDialog.colse()
                if (it.code == "0") {
                    val intent = Intent(this, WithdrawalApplicationSuccessfulActivity::class.java)
                    // Passes the unit as shown (￥) and the amount exactly as typed after trimming.
                    intent.putExtra("unit", findViewById<TextView>(R.id.tvUnit).text.toString())
                    intent.putExtra("amount", amount)
                    intent.putExtra("bankName", bankName)
                    intent.putExtra("bankCard", bankCard)
                    jumpActivity(intent)
                    // Finishing here means Back from the success screen does not return to a
                    // filled form.
                    finish()
                } else {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }
}
