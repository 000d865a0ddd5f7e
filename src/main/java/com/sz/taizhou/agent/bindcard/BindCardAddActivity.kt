/*
 * Screen for adding or editing a bank card, chosen by the integer "type" extra. In edit mode a
 * JSON "bean" extra pre-fills the fields. A bind tap checks the input, then
 * ConfirmCardNumberDialog asks the user to confirm the number. Confirming sends an add or update
 * request through WalletManagementViewModel, and a reply code of "0" closes the screen. At startup
 * business() pre-fills the holder name from the user record and loads the bank list page by page
 * into bankPageRecordsBean.
 */
package com.sz.taizhou.agent.bindcard

import android.app.Activity
import android.text.TextUtils
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.BankPageRecordsBean
import com.sz.taizhou.agent.bean.PartnerAccountBankAddBean
import com.sz.taizhou.agent.bean.PartnerAccountBankPageRecordsBean
import com.sz.taizhou.agent.dialog.ConfirmCardNumberDialog
import com.sz.taizhou.agent.dialog.LoadingDialog
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.WalletManagementViewModel
import kotlinx.android.synthetic.main.activity_bind_card_add.*

class BindCardAddActivity : MyBaseActivity() {

    // 0 means a new card; any other value means editing the card passed in the "bean" extra.
    private var type=0;
    private var walletManagementViewModel: WalletManagementViewModel? = null

    // Copied from the edited card in edit mode, then sent with the card data in bindBankCard and
    // bindBankCardByYzm.
    private var bankId: String = ""
    private var bankLogo: String = ""
    // Id of the card being edited; it is set on the request bean only for updates.
    private var accountId: String = ""
    // Page number for getBankPage, starting at 1 and raised by one for each full page.
    private var current: Int = 1
    private val bankPageRecordsBean = arrayListOf<BankPageRecordsBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_card_add
    }

    override fun initUi() {

        ivLeft.setOnClickListener {
            finish()
        }
        walletManagementViewModel = ViewModelProvider(this).get(WalletManagementViewModel::class.java)
        tvBindCard.setOnClickListener {
            // The button only acts when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                // A number with fewer than four characters, such as "123", stops here before
                // bindCard runs.
                if (etBankCardNumber.text.toString().length<4) {
                    ToastTipUtil.toastShow("请输入正确的银行卡号")
                    return@setOnClickListener
                }

                bindCard()
            }
        }


         type = intent.getIntExtra("type", 0)
        if (type==0) {
            tv_toolbar_title.text = "新增银行卡"

        } else {
            tv_toolbar_title.text = "编辑银行卡"
            // The extra is read with toString(), so a missing extra is parsed as the text "null".
            val bean=Gson().fromJson(intent.getStringExtra("bean").toString(), PartnerAccountBankPageRecordsBean::class.java)
            accountId=bean.id
            bankId=bean.bankId.toString()
            bankLogo=bean.bankLogo
            etCardholderName.setText(bean?.accountName)
            tvBankDeposit.setText(bean?.bankName)
            etBankCardNumber.setText(bean?.bankCard)
        }
    }
    private fun bindCard() {
        if (TextUtils.isEmpty(etCardholderName.text.toString())) {
            ToastTipUtil.toastShow("请输入持卡人姓名")
            return
        }
       if (TextUtils.isEmpty(etBankCardNumber.text.toString())) {
            ToastTipUtil.toastShow("请填写卡号")
            return
        }
        // The user must confirm the entered number in the dialog; the request is sent only from
        // its click listener.
        ConfirmCardNumberDialog().apply {
            setCardNumber(etBankCardNumber.text.toString())
            show(supportFragmentManager, "TAG")
            setClickListener {
                bindBankCard()
            }
        }
    }

    //验证码结果，绑定银行卡
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The code-verified binding runs only when the result carries no "oldPassword" value,
            // or carries the text "null".
            if (TextUtils.isEmpty(data?.getStringExtra("oldPassword")) || data?.getStringExtra("oldPassword") == "null") {
                bindBankCardByYzm(data?.getStringExtra("code").toString())
            }
        }
    }

    private fun bindBankCard() {
        val bean = PartnerAccountBankAddBean()
        bean.accountName = etCardholderName.text.toString()
        bean.bankName = tvBankDeposit.text.toString()
        bean.bankCard = etBankCardNumber.text.toString()
        bean.bankId = bankId
        bean.bankLogo = bankLogo
        // The request starts inside the loading callback, and each observer below closes the
        // dialog with LoadingDialog.colse().
        LoadingDialog.show(this, "提交中") {
            if (type==0) {
                partnerAccountBankAdd(bean)
            } else {
                // Only updates carry the record id; adds leave it unset so a new card is created.
                bean.id=accountId
                partnerAccountBankUpdate(bean)
            }
        }
    }

    /*******************************
     *                             *
     *                             *
     *      接口返回设置                *
     *                             *
     * ****************************/
    //添加银行卡
    private fun partnerAccountBankAdd(partnerAccountBankAddBean: PartnerAccountBankAddBean) {
        walletManagementViewModel?.apply {
            partnerAccountBankAdd(partnerAccountBankAddBean)?.observe(this@BindCardAddActivity, Observer {
                LoadingDialog.colse()
                // The server message is shown whether the call succeeded or failed.
                ToastTipUtil.toastShow(it.msg)
                if (it.code=="0") finish()
            })
        }

    }
    //修改银行卡
    private fun partnerAccountBankUpdate(partnerAccountBankAddBean: PartnerAccountBankAddBean) {
        walletManagementViewModel?.apply {
            partnerAccountBankUpdate(partnerAccountBankAddBean)?.observe(this@BindCardAddActivity, Observer {
                LoadingDialog.colse()
                ToastTipUtil.toastShow(it.msg)
                if (it.code=="0") finish()
            })
        }

    }

    //绑定银行卡
    private fun bindBankCardByYzm(code: String) {
        LoadingDialog.show(this, "提交中") {
            walletManagementViewModel?.apply {
                // This path sends the bank name, card number, verification code and bankId, not
                // the holder name.
                bindBankCardByYzm(tvBankDeposit.text.toString(), etBankCardNumber.text.toString(), code, bankId)?.observe(this@BindCardAddActivity, Observer {
                    LoadingDialog.colse()
                    if (it.code == "0") {
                        ToastTipUtil.toastSuccessShow("添加成功")
                        finish()
                    } else {
                        ToastTipUtil.toastErrShow(it.msg)
                    }
                })
            }
        }
    }





    override fun business() {
        walletManagementViewModel?.apply {
            // On success this replaces the holder name field with psnName from the user record.
            getByUserId(SpUtils.userId)?.observe(this@BindCardAddActivity, Observer {
                if (it.code=="0") {
                   etCardholderName.setText(it.data?.psnName)
                }else{
                    ToastTipUtil.toastShow(it.msg)
                }
            })
        }
     // The bank list load starts here, independent of the user lookup above.
     getBankPage()

    }

    // 每页 20 条，满页时继续加载下一页
    private fun getBankPage() {

        LoadingDialog.show(this, "加载中...") {
            walletManagementViewModel?.apply {
                getBankPage(current.toString())?.observe(this@BindCardAddActivity, Observer {
                    LoadingDialog.colse()
                    if (it.code=="0") {
                        // A page of exactly 20 records means more may follow. For example, results
                        // of 20, 20 and 7 records fetch pages 1 to 3 and then stop.
                        if (it.data?.records?.size ==20) {
                            // The next page is requested before this page's records are added, and
                            // each page loads under its own loading dialog.
                            current++
                            getBankPage()
                        }
                        // Records are added whenever the call succeeds, so a short last page is
                        // also kept.
                        bankPageRecordsBean.addAll(it.data?.records!!)
                    }else{
                        ToastTipUtil.toastShow(it.msg)
                    }
                })
            }
        }
    }
}
