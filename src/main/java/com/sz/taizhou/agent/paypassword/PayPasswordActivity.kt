/*
 * Lets the user set, change or recover a payment password, and shows only the rows that fit
 * whether one already exists. Each row's click opens PasswordManagementActivity with a
 * PasswordCheckTypeEnum type in the "type" extra. Each onResume first asks
 * WalletManagementViewModel for the account. The result is stored in SpUtils.existPayPassword. The
 * same visibility rule is then applied both from that cached flag and from the response. The view
 * model is created in initUi and is only read through a null-safe let in onResume.
 */
package com.sz.taizhou.agent.paypassword

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.bean.CheckYzmOrPayPasswordBean
import com.sz.taizhou.agent.enums.BuryingPointEnum
import com.sz.taizhou.agent.enums.PasswordCheckTypeEnum
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.MobclickAgentUtils
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.utils.ToastTipUtil
import com.sz.taizhou.agent.vm.WalletManagementViewModel

import java.util.HashMap

class PayPasswordActivity : MyBaseActivity() {

    /**
     * Stays null until initUi assigns it. The let in onResume skips the network request while it
     * is null.
     */
    private var walletManagementViewModel: WalletManagementViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_password
    }

    override fun initUi() {

        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "支付密码管理"
        walletManagementViewModel =
            ViewModelProvider(this).get(WalletManagementViewModel::class.java)

        findViewById<LinearLayout>(R.id.llSetPassword).setOnClickListener {
            // The navigation only runs when CheckUtil.isFastClick() returns true.
            if (CheckUtil.isFastClick()) {
                var intent = Intent(this, PasswordManagementActivity::class.java)
                intent.putExtra("type", PasswordCheckTypeEnum.NEW_PASSWORD.type)
                // Only the set-password path passes the phone stored in SpUtils along with the
                // type.
                intent.putExtra("phone", SpUtils.getPhone())
                jumpActivity(intent)
            }
        }
        findViewById<LinearLayout>(R.id.llChangePassword).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                MobclickAgentUtils.onEventObject(
                    this,
                    BuryingPointEnum.MINE_UPDATE_PAY_PWD.getPoint(),
                    HashMap()
                )
                var intent = Intent(this, PasswordManagementActivity::class.java)
                intent.putExtra("type",PasswordCheckTypeEnum.CHANGE_PASSWORD.type)
                // Unlike the other two rows, this one opens the screen through
                // jumpForResultActivity. onActivityResult below only forwards to super, so the
                // returned result causes no extra work here.
                jumpForResultActivity(intent)
            }
        }
        findViewById<LinearLayout>(R.id.llRetrievePassword).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                MobclickAgentUtils.onEventObject(
                    this,
                    BuryingPointEnum.MINE_RETRIEVE_PAY_PWD.getPoint(),
                    HashMap()
                )
                var intent = Intent(this, PasswordManagementActivity::class.java)
                intent.putExtra("type",PasswordCheckTypeEnum.FORGOT_PASSWORD.type)
                jumpActivity(intent)
            }
        }
    }

    override fun business() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        walletManagementViewModel?.let {
            // A response code of "0" counts as success, and any other code shows response.msg as a
            // toast. On success, null data or a null existPayPassword is stored as false. The
            // set-password row then shows and the other three views hide.
            it.supplierAccountGetById()?.observe(this,  { response ->
                if (response.code == "0") {
                    var checkYzmOrPayPasswordBean: CheckYzmOrPayPasswordBean? =
                        response.data
                    SpUtils.existPayPassword = checkYzmOrPayPasswordBean?.existPayPassword ?: false
                    // When a password exists: set is hidden, change and retrieve plus the tvLine
                    // divider are shown. Otherwise it is exactly the reverse, so the set row never
                    // appears together with the other two.
                    if(SpUtils.existPayPassword){
                        findViewById<LinearLayout>(R.id.llSetPassword).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llChangePassword).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llRetrievePassword).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvLine).visibility = View.VISIBLE
                    }else{
                        findViewById<LinearLayout>(R.id.llChangePassword).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llRetrievePassword).visibility = View.GONE
                        findViewById<TextView>(R.id.tvLine).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.llSetPassword).visibility = View.VISIBLE
                    }
                } else {
                    ToastTipUtil.toastShow(response.msg)
                }
            })
        }

        // This applies the flag currently cached in SpUtils, which the observer above also writes.
        // The rows therefore follow the same rule whether or not the response has been delivered
        // yet.
        if (SpUtils.existPayPassword){
            findViewById<LinearLayout>(R.id.llSetPassword).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llChangePassword).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llRetrievePassword).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvLine).visibility = View.VISIBLE
        }else{
            findViewById<LinearLayout>(R.id.llChangePassword).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llRetrievePassword).visibility = View.GONE
            findViewById<TextView>(R.id.tvLine).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llSetPassword).visibility = View.VISIBLE
        }
    }

}
