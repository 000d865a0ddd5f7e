/*
 * Shows the result screen after a withdrawal request. initUi fills the amount and a bank label
 * from the intent extras "unit", "amount", "bankName" and "bankCard", and wires the back, records
 * and done buttons. business asks WalletManagementViewModel for the order fee config. When the
 * reply's code is "0", it writes the review-time item into the estimated-arrival text; otherwise
 * it toasts the reply's message.
 */
package com.sz.taizhou.agent.withdrawal

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.WalletManagementViewModel

/**
 * 提现申请成功
 */
class WithdrawalApplicationSuccessfulActivity : MyBaseActivity() {
    private var walletManagementViewModel: WalletManagementViewModel? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_application_successful
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "提现结果"
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        // The two extras are joined with +, so a missing extra appears as the text "null" in the
        // amount.
        findViewById<TextView>(R.id.tvUnit).text = intent.getStringExtra("unit") + intent.getStringExtra("amount")
        // The label is the bank name plus the last four characters of bankCard, e.g. "ICBC" and
        // "6222001234565678" give "ICBC(5678)". bankCard must have at least four characters for
        // subSequence to work.
        findViewById<TextView>(R.id.tvCardName).text =
            "${intent.getStringExtra("bankName")}(${intent.getStringExtra("bankCard")?.subSequence(intent.getStringExtra("bankCard")!!.length - 4, intent.getStringExtra("bankCard")!!.length)})"
        findViewById<LinearLayout>(R.id.llToRecords).setOnClickListener {
            // Opens the records screen only when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()){
                jumpActivity(WithdrawalRecordsActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tvSuccessful).setOnClickListener {
            finish()
        }
    }

    override fun business() {
        walletManagementViewModel?.getOrderFeeConfig()?.observe(this) {
            when (it.code) {
                "0" -> {
                    val bean = it.data
                    bean?.baseComConfigDetailVOList?.let { baseComConfigDetailVOListBeans ->
                        for (baseComConfigDetailVOListBean in baseComConfigDetailVOListBeans) {
                            // Every item named WITH_DRAWAL_REVIEW_TIME overwrites the text, so the
                            // last match wins. If nothing matches, the layout's own text stays.
                            if (baseComConfigDetailVOListBean.itemName == "WITH_DRAWAL_REVIEW_TIME") {
                                findViewById<TextView>(R.id.tvEstimatedTime).text =
                                    "预计${baseComConfigDetailVOListBean.itemValue}个工作日到账"
                            }
                        }
                    }
                }

                else -> {
                    ToastTipUtil.toastShow(it.msg)
                }
            }
        }
    }
}
