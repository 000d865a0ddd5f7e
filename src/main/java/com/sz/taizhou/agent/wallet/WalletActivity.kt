/*
 * Shows the signed-in user's wallet screen, with the balance, links to bound cards, the pay
 * password and withdrawal, and a currency confirmation flow. initUi builds the currency picker,
 * gets both view models, wires the click handlers and shows a placeholder balance. business
 * requests the currency drop-down data into dropDownMapBean, which the picker callback later
 * indexes. onResume fetches the wallet detail again on every return to the foreground, formats the
 * balance and stores the wallet id. A picked currency goes through ConfirmCurrencyDialog, then
 * updates the label and shows a loading dialog that a timer closes.
 */
package com.sz.taizhou.agent.wallet

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.DropDownMapBean
import com.sz.taizhou.agent.bean.DropDownMapCurrency
import com.sz.taizhou.agent.bean.EnumDropDownBean
import com.sz.taizhou.agent.bindcard.BindCardListActivity
import com.sz.taizhou.agent.dialog.ConfirmCurrencyDialog
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.enums.BuryingPointEnum
import com.sz.taizhou.agent.enums.DropDownTypeEnum
import com.sz.taizhou.agent.paypassword.PayPasswordActivity
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.FormatNumberUtils
import com.sz.taizhou.agent.utils.MobclickAgentUtils
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.MyProfileViewModel
import com.sz.taizhou.agent.vm.WalletManagementViewModel
import com.sz.taizhou.agent.withdrawal.WithdrawalActivity
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

class WalletActivity : MyBaseActivity() {
    private var pvOptions: OptionsPickerView<String>? = null
    private var myProfileViewModel: MyProfileViewModel? = null
    /**
     * Stays null until a business() response with code "0" arrives; a failed response leaves it
     * unchanged. The picker callback reads its BASE_CURRENCY list by the selected position.
     */
    var dropDownMapBean:DropDownMapBean?=null
    private var walletManagementViewModel: WalletManagementViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_wallet
    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "钱包"
        initOptionsPicker()
        myProfileViewModel =ViewModelProvider(this).get(MyProfileViewModel::class.java)
        walletManagementViewModel =ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        // Each handler below acts only when CheckUtil.isFastClick() returns true, so its
        // navigation or event depends on that check.
        findViewById<LinearLayout>(R.id.conWallet).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                val intent = Intent(this, BindCardListActivity::class.java)
                // BindCardListActivity reads this "type" extra; the wallet screen always passes 0.
                intent.putExtra("type", 0)
                jumpActivity(intent)
            }
        }
        findViewById<LinearLayout>(R.id.llPayPassword).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                jumpActivity(PayPasswordActivity::class.java)
            }
        }
        findViewById<TextView>(R.id.tvWithdrawal).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                MobclickAgentUtils.onEventObject(this, BuryingPointEnum.MINE_WITHDRAW.point, HashMap())
                jumpActivity(WithdrawalActivity::class.java)
            }
        }
        findViewById<LinearLayout>(R.id.llSelectCurrency).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                MobclickAgentUtils.onEventObject(this, BuryingPointEnum.MINE_SET_CURRENCY.point, HashMap())
                // This tap only records the analytics event and shows the settlement-currency
                // toast.
                ToastTipUtil.toastShow("平台目前只支持港币结算")
            }
        }
        // Placeholder shown until the onResume response replaces it.
        findViewById<TextView>(R.id.tvBalanceValue).text = FormatNumberUtils.FormatNumber("0.00")
    }

    override fun business() {
        // The request list holds a single entry of the CURRENCY type, so the response carries only
        // the currency lists.
        val mapList=ArrayList<EnumDropDownBean>()
        val data=EnumDropDownBean()
        data.type=DropDownTypeEnum.CURRENCY.type
        mapList.add(data)
        myProfileViewModel?.getDropDownMap(mapList)?.observe(this, Observer {
            // Code "0" marks success; any other code shows the server message.
            if (it.code == "0") {
                dropDownMapBean = it.data
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the balance and wallet id are fetched again each time the screen
        // comes back, for example after a withdrawal.
        walletManagementViewModel?.getDetailVoByLogin()?.observe(this, Observer {
            if (it.code == "0") {
                try {
                    // 余额达到一万时以万为单位显示
                    if (BigDecimal(it.data?.accountBalance) >= BigDecimal(10000)) {
                        findViewById<TextView>(R.id.tvBalanceValue).text =  FormatNumberUtils.wanDisplayNumber(it.data?.accountBalance)
                        findViewById<TextView>(R.id.tvThousand).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tvBalanceValue).text = FormatNumberUtils.FormatNumber(it.data?.accountBalance)
                        findViewById<TextView>(R.id.tvThousand).visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // BigDecimal throws on a null or non-numeric balance. This fallback formats
                    // the raw value and leaves tvThousand with whatever visibility it had before.
                    findViewById<TextView>(R.id.tvBalanceValue).text = FormatNumberUtils.FormatNumber(it.data?.accountBalance)
                }
                // Saved through SpUtils on every successful response, even when the balance failed
                // to parse.
                SpUtils.setWalletId(it.data?.id)
            } else {
                ToastTipUtil.toastShow(it.msg)
            }
        })
    }

    var bankCard: String = ""

    // 初始化币种选择器
    private fun initOptionsPicker() {
        pvOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                showSelectCurrency(dropDownMapBean?.BASE_CURRENCY!![options1])
            }).setSubmitText("确定") //确定按钮文字
            .setCancelText("取消") //取消按钮文字
            .setCyclic(false, false, false) //循环与否
            .setSelectOptions(0, 0, 0) //设置默认选中项
            .setOutSideCancelable(true) //点击外部dismiss default true
            .isDialog(false) //是否显示为对话框样式
            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
            .setLineSpacingMultiplier(2.0f)
            .build()
    }


    // 选币完成之后的操作
    private fun showSelectCurrency( dropDownMapCurrency: DropDownMapCurrency) {
        val confirmCurrencyDialog =
            ConfirmCurrencyDialog()
        // The currency label changes only inside the dialog's click listener, so closing the
        // dialog without clicking keeps the old label.
        confirmCurrencyDialog.show(supportFragmentManager, "TAG")
        confirmCurrencyDialog.setClickListener(Runnable {
            findViewById<TextView>(R.id.tvCurrency).text = dropDownMapCurrency.currencyName+"("+dropDownMapCurrency.currency+")"
            LoadingDialog.show(this, "提交中...") {
                val timer=Timer()
                // TimerTask runs on the Timer's own thread, so the close is posted back with
                // runOnUiThread. The loading dialog is dismissed after 3000 ms no matter what.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread { LoadingDialog.colse() }
                    }
                }, 3000)
            }
        })
    }
}
