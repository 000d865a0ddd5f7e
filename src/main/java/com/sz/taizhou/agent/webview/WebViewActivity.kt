/*
 * Displays a web page whose address and toolbar title come from the "url" and "title" intent
 * extras. initUi sets the title and back button. business configures the WebView settings and
 * installs a client that routes each navigation. It also installs a chrome client that answers
 * camera and microphone requests, then loads the address.
 */
package com.sz.taizhou.agent.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.sz.taizhou.agent.R
import com.sz.taizhou.agent.base.MyBaseActivity

class WebViewActivity : MyBaseActivity() {
    private val mUrl: String? by lazy { intent?.getStringExtra("url") }
    private val mTitle: String? by lazy { intent?.getStringExtra("title") }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun initUi() {
        findViewById<ImageView>(R.id.ivLeft).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_toolbar_title).text = mTitle
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun business() {
        val settings = findViewById<WebView>(R.id.mWebView).settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.domStorageEnabled = true
        // Cached copies are used even when expired, and the network is used only when nothing is
        // cached.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings.allowFileAccess = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.defaultTextEncodingName = "utf-8"
        findViewById<WebView>(R.id.mWebView).webViewClient = object : WebViewClient() {
            // Returning true for every request means the WebView never navigates on its own. Both
            // http and https pass the startsWith check, while a null scheme takes the external-app
            // branch.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // 支付宝等非网页链接（电话、邮件等）交给外部应用处理，其余链接在当前页面加载
                if (request?.url?.scheme?.startsWith("http") != true) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse((request?.url).toString()))
                        startActivity(intent)
                    } catch (e: Exception) {
                        Log.e("TAG", "支付宝认证异常" + e.message)
                    }
                } else {
                    view?.loadUrl((request?.url).toString())
                }
                return true
            }
        }

        findViewById<WebView>(R.id.mWebView).webChromeClient = object : WebChromeClient() {

            override fun onPermissionRequest(request: PermissionRequest?) {
                // The same two-resource array is granted whenever the host check passes.
                val resources = arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE)
                // Only the site this screen was opened for gets the camera and microphone.
                if (request?.origin?.host == mUrl?.let { Uri.parse(it).host }) request?.grant(resources) else request?.deny()
            }
        }
        mUrl?.apply {
            findViewById<WebView>(R.id.mWebView).loadUrl(this)
        }
    }
}
