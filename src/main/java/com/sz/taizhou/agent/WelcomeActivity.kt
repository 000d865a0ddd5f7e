/*
 * Decides at launch whether the consent dialog is needed. business() reads the stored flag and
 * either goes straight to MainActivity or shows a dialog whose four callbacks open one of the two
 * policy pages in WebViewActivity, accept, or refuse. The flag is written before MainActivity
 * starts, so every later launch skips the dialog.
 */
package com.sz.taizhou.agent

import android.content.Intent
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.dialog.PrivacyAgreementDialog
import com.sz.taizhou.agent.interfaces.PrivacyAgreementListener
import com.sz.taizhou.agent.utils.SpUtils
import com.sz.taizhou.agent.webview.WebViewActivity

/**
 * The launcher: shows the privacy agreement until it is accepted, keeps the answer in SpUtils,
 * then opens MainActivity. Refusing closes the app.
 */
class WelcomeActivity : MyBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun initUi() {
    }

    override fun business() {
        if (SpUtils.privacyPolicy) {
            openMain()
            return
        }
        val dialog = PrivacyAgreementDialog()
        // Not cancelable, so back or an outside tap cannot close the dialog; only onAgree or
        // onRefuse end it.
        dialog.isCancelable = false
        dialog.setPrivacyAgreementListener(object : PrivacyAgreementListener {
            override fun onYhxy() = openPage("https://minio.partner-app.example/tzmall/static/partner/html/partner_user_service.html", "用户协议")

            override fun onYszc() = openPage("https://minio.partner-app.example/tzmall/static/partner/html/partner_privacy_policy.html", "隐私政策")

            override fun onAgree() {
                SpUtils.privacyPolicy = true
                dialog.dismiss()
                openMain()
            }

            override fun onRefuse() {
                dialog.dismiss()
                finish()
            }
        })
        dialog.show(supportFragmentManager, "PrivacyAgreementDialog")
    }

    private fun openPage(url: String, title: String) {
        // The policy page opens above this activity and the dialog stays showing, so returning
        // from the page lands back on the same undecided dialog.
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing the launcher drops it from the back stack, so back from MainActivity leaves
        // the app instead of returning here.
        finish()
    }
}
