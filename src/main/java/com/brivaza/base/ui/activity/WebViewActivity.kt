/*
 * Web page viewer with a title bar, a progress bar and a close button. The target comes from one
 * of two places: an inner_web data URI, whose uri query parameter holds the encoded address built
 * by buildInnerWebUrl, or a Parcelable uri extra set by start. loadUri reads pages from file URIs
 * with host android_asset on the IO dispatcher and loads the HTML directly. Every other URI goes
 * to the WebView. The WebViewClient shows and hides the progress bar and hands non-http links to
 * other apps. The chrome client updates the progress value and the title.
 */
package com.brivaza.base.ui.activity

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.databinding.BaseActivityWebViewBinding
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.isNotEmpty
import com.brivaza.base.utils.log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.readAssetsText

class WebViewActivity : VBActivity<BaseActivityWebViewBinding>() {
    private val webViewClient = object: WebViewClient(){
        /**
         * 加载完成的回调
         */
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            vb.pbWebLoading.visibility = View.INVISIBLE
        }

        /**
         * 加载之前的回调
         */
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            vb.pbWebLoading.visibility = View.VISIBLE
        }

        /**
         * 资源加载错误严重的回调
         */
        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
        }

        /**
         * 继续跳转新的资源
         */
        override fun shouldOverrideUrlLoading(wb: WebView, url: String): Boolean {
            // Any URL starting with http, https included, stays in the WebView. Other schemes, for
            // example tel:, are offered to outside apps through ACTION_VIEW.
            if (url.startsWith("http")) {
                return false
            }
            try {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
                // Returning true tells the WebView that this code has handled the navigation.
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // When no app accepts the URL, the WebView goes on and tries to load it itself.
            return false
        }
    }

    private var chromeClient = object : WebChromeClient() {
        /**
         * 显示网页加载进度
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            vb.pbWebLoading.progress = newProgress
            log("progress=$newProgress")
        }

        /**
         * 获取网页标题
         */
        override fun onReceivedTitle(view: WebView, title: String?) {
            // A null title gives null here, which is not false. So both null titles and titles
            // that are raw http addresses leave the previous title text in place.
            val httpTitle = title?.startsWith("http")
            if(httpTitle == false) {
                vb.tvTitle.text = title
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.wbEngine.webChromeClient = chromeClient
        vb.wbEngine.settings.apply {
            javaScriptEnabled = true
            //设置缓存模式
            cacheMode = WebSettings.LOAD_NO_CACHE
            //设置js是否可以自动的打开窗口
            @Suppress("SpellcheckingInspection")
            javaScriptCanOpenWindowsAutomatically = false
            //设置DOM Storage缓存
            domStorageEnabled = true
            //开启内容访问
            allowContentAccess = true
            //设置编码格式:
            defaultTextEncodingName = "utf-8"
        }
        vb.wbEngine.webViewClient = webViewClient
        // For inner_web links the uri parameter is decoded by getQueryParameter. If that parameter
        // is missing, nothing loads but the screen stays open.
        if(intent.data?.scheme == "inner_web"){
            intent.data?.getQueryParameter("uri")?.let { uri ->
                loadUri(Uri.parse(uri))
            }
        } else {
            val uri = intent.getParcelableExtra<Uri>("uri")
            // When no uri extra is present the activity closes at once, and the close button is
            // never wired.
            if (uri == null) {
                finish()
                return
            }
            loadUri(uri)
        }
        vb.ivClose.setOnClickListener{
            finish()
        }
    }

    fun loadUri(uri: Uri) {
        Log.e("Webview", uri.scheme+"-->"+uri.host)
         if(uri.scheme == ContentResolver.SCHEME_FILE && uri.host == "android_asset" && uri.path.isNotEmpty()){
            // 读取 assets 中的页面内容后再展示
            lifecycleScope.launch {
                val html =  withContext(Dispatchers.IO){
                    // substring(1) drops the leading slash, so /help/a.html becomes the asset name
                    // help/a.html.
                    baseContext.readAssetsText(uri.path!!.substring(1))
                }
                // A null read result is replaced by a fallback message. No base URL is passed, so
                // links inside the page have no base to resolve against.
                vb.wbEngine.loadDataWithBaseURL(null, html ?: "加载失败", "text/html", "UTF-8", null)
            }
         }
        else {
            vb.wbEngine.loadUrl(uri.toString())
        }
    }

    override fun onBackPressed() {
        // Back first walks the WebView's own history. It leaves the screen only when there is no
        // page to go back to.
        if (vb.wbEngine.canGoBack()) {
            vb.wbEngine.goBack()
            return
        }
        onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        fun buildInnerWebUrl(context: Context, url: String): String? {
            return "inner_web://${context.packageName}?uri=${Uri.encode(url)}"
        }

        fun startWithUri(context: Context, uri: String) {
            // No scheme check is made here. The parsed URI is simply passed to loadUri through the
            // extra.
            val httpUri = Uri.parse(uri)
            start(context, httpUri)
        }

        fun start(context: Context, uri: Uri) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("uri", uri)
            // A context that is not an activity has no task to join, so starting the activity from
            // it requires NEW_TASK.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
