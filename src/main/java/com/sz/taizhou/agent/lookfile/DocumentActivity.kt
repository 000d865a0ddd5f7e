/*
 * Shows a remote office document inside a WebView by loading the Microsoft Office Online viewer
 * page, with the intent's "url" extra appended as the src query parameter, and titles the toolbar
 * from the "title" extra. A WebViewClient keeps link navigation inside the same WebView and, when
 * a page finishes, resizes the view to match its content height.
 */
package com.sz.taizhou.agent.lookfile

import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.scwang.smartrefresh.layout.util.DensityUtil
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity

class DocumentActivity : MyBaseActivity() {
    override fun initUi() {
        findViewById<WebView>(R.id.forum_context).loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + intent.getStringExtra("url"))
        findViewById<WebView>(R.id.forum_context).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.forum_context).webViewClient = object : WebViewClient() {
            // Returning true after loading the URL itself keeps navigation inside this WebView
            // instead of handing it to another app; a null url is loaded as the string "null"
            // through toString().
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url.toString())
                return true
            }
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                val webHeight = view.contentHeight //获取WebView内容高度
                // A content height of 0 means nothing is laid out yet, so the layout is left
                // unchanged; otherwise, for example, 500 is scaled by screen density to 1500 px on
                // a 3.0-density screen.
                if (webHeight > 0) {
                    val webParams = view.layoutParams    //获取WebView布局的参数
                    webParams.height = DensityUtil.dp2px(webHeight.toFloat())    //将内容高度由dp转换为px
                    view.layoutParams = webParams //重新设置WebView高度
                }
            }
        }
        Log.e("TAG","加载地址https://view.officeapps.live.com/op/view.aspx?src="+ intent.getStringExtra("url"))
    }

    override fun business() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener { finish() }
        // A missing extra shows as the text "null", since toString() is called on the nullable
        // result.
        findViewById<TextView>(R.id.tv_toolbar_title).text = intent.getStringExtra("title").toString()
    }
    override fun getLayoutId(): Int {
       return R.layout.activity_document
    }
}
