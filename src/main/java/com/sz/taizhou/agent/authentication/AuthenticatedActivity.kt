/*
 * Shows the signed-in user's real-name verification details. The toolbar gets a back button and a
 * right-hand action that opens the phone dialer. business() asks MyProfileViewModel for the
 * profile by the stored user id, and when the response code is "0" it fills in the masked ID
 * number, the name and the ID type label. The view model is obtained in initUi, and business
 * reaches it through a null-safe call, so the request goes out only once initUi has run.
 */
package com.sz.taizhou.agent.authentication

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.enums.ByUserIdEnum
import com.sz.taizhou.agent.utils.CheckUtil
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.vm.MyProfileViewModel

class AuthenticatedActivity : MyBaseActivity() {

    private var myProfileViewModel: MyProfileViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_authenticated
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "实名认证"
        findViewById<TextView>(R.id.tvRight).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRight).text = "联系客服"
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                callPhone("10000000000")
            }
        }

        myProfileViewModel = ViewModelProvider(this).get(MyProfileViewModel::class.java)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    private fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    override fun business() {
        myProfileViewModel?.getByUserId(SpUtils.getUserId())?.observe(
            this,
            Observer { resultBean ->
                if (resultBean.code == "0") {
                    // Mask the ID number, keeping only its first and last characters
                    if (!TextUtils.isEmpty(resultBean.data?.psnIdCardNum)) {
                        // The result is always the first character, sixteen asterisks and the last
                        // character, whatever the length, e.g. ABCDE becomes A****************E; a
                        // one-character value shows that character twice.
                        findViewById<TextView>(R.id.tvIdNo).text =
                            "${resultBean.data?.psnIdCardNum?.subSequence(0, 1)}****************${
                                resultBean.data?.psnIdCardNum?.let {
                                    it.subSequence(
                                        it.length - 1, it.length
                                    )
                                }
                            }"
                    } else {
                        // Reached when the number is null or empty, so the view gets that empty or
                        // null value.
                        findViewById<TextView>(R.id.tvIdNo).text =
                            resultBean.data?.psnIdCardNum
                    }
                    findViewById<TextView>(R.id.tvName).text =
                        resultBean.data?.psnName
                    if (resultBean.data?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_IDCARD.type) {
                        findViewById<TextView>(R.id.tvIDType).text = "中国大陆居民身份证"
                    } else if (resultBean.data?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_HONGKONG.type) {
                        findViewById<TextView>(R.id.tvIDType).text = "香港来往大陆通行证"
                    } else if (resultBean.data?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_MACAO.type) {
                        findViewById<TextView>(R.id.tvIDType).text = "澳门来往大陆通行证"
                    } else if (resultBean.data?.psnIdCardType == ByUserIdEnum.CRED_PSN_CH_TWCARD.type) {
                        findViewById<TextView>(R.id.tvIDType).text = "台湾来往大陆通行证"
                    } else {
                        // Any other psnIdCardType, including a null one from missing data, falls
                        // through to the passport label.
                        findViewById<TextView>(R.id.tvIDType).text = "护照"
                    }
                }
            }
        )
    }
}
