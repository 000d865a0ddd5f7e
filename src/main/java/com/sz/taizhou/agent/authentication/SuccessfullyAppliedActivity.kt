/*
 * Confirmation screen shown after a submission; its back-home button opens MainActivity and
 * finishes this screen.
 */
package com.sz.taizhou.agent.authentication

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.sz.taizhou.agent.MainActivity
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity
import com.sz.taizhou.agent.utils.CheckUtil

class SuccessfullyAppliedActivity : MyBaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_successfully_applied
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = "提交成功"
        findViewById<TextView>(R.id.tvBackHome).setOnClickListener {
            if (CheckUtil.isFastClick()) {
                this.jumpActivity(Intent(this, MainActivity::class.java))
                // Finishing here keeps this confirmation screen off the back stack, so Back from
                // MainActivity does not return to it.
                finish()
            }
        }
    }

    /**
     * Nothing to load; the screen is static.
     */
    override fun business() {
    }
}
