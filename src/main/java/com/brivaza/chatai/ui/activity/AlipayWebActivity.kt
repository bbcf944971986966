/*
 * Hosts a WebView that loads a payment URL passed in the "KEY_URL" extra and reports the outcome
 * back by broadcast. initView reads the URL first, wires a tip dialog to the view model's
 * showTipDialog flag, configures the WebView and loads the page with channel, version and package
 * headers. The dialog's three buttons map to choices that report success, reload the page or
 * report cancellation. Both result paths send a "PayVm_PAY_RESULT_ACTION" broadcast limited to
 * this app's package, carrying a boolean state and a message, and then close the activity.
 */
package com.brivaza.chatai.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.App
import com.brivaza.chatai.databinding.ActivityAlipayWebBinding
import com.evrato.deep.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AlipayWebChromeClient
import unnamed.AlipayWebViewClient
import unnamed.AppInfoUtils
import com.brivaza.chatai.vms.PayVm

class AlipayWebActivity : VBActivity<ActivityAlipayWebBinding>() {


    lateinit var payUrl: String

    private val viewModel: PayVm by viewModels()


    override fun initView(savedInstanceState: Bundle?) {

        // With no URL, failure is reported and initView returns before anything reads the
        // uninitialized lateinit payUrl.
        intent.getStringExtra("KEY_URL")?.let {
            payUrl = it
        } ?: kotlin.run {
            sendPayFailure("参数错误")
            finish()
            return
        }

        // Each true value from showTipDialog schedules a new dialog; false values do nothing.
        viewModel.showTipDialog.observe(this@AlipayWebActivity) { show ->
            if (show) {
                lifecycleScope.launch {
                    // The dialog shows one second after the flag turns true; the coroutine belongs
                    // to the activity's lifecycle scope, so it is cancelled if the activity is
                    // destroyed first.
                    delay(1000)
                    AlertDialog.Builder(this@AlipayWebActivity)
                        .setTitle("提示:")
                        .setMessage("如果支付遇到问题,可前往个人中心填写意见反馈.")
                        .setIcon(R.mipmap.ic_launcher)

                        // 设置积极的按钮
                        .setPositiveButton("支付完成", PayDialogClickListener(this@AlipayWebActivity, CHOICE_PAID))
                        // 设置否定的按钮
                        .setNegativeButton("重新支付", PayDialogClickListener(this@AlipayWebActivity, 1))
                        .setNeutralButton("放弃支付", PayDialogClickListener(this@AlipayWebActivity, 2))

                        // 创建提示对话框
                        .create()
                        .show()
                }
            }
        }
        val webSettings = vb.webView.settings
        // 启用javascript
        webSettings.javaScriptEnabled = true
        // 设置缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 禁止访问文件
        webSettings.allowFileAccess = false
        // 支持放大缩小
        webSettings.setSupportZoom(true)
        // 显示缩放按钮
        webSettings.builtInZoomControls = true
        //支持通过JS打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 开启DOM storage
        webSettings.domStorageEnabled = true
        // 开启web内容访问
        webSettings.allowContentAccess = true
        // 支持缩放
        webSettings.setSupportZoom(true)
        // 内置缩放工具
        webSettings.builtInZoomControls = true
        //去除缩放按钮
        webSettings.displayZoomControls = false
        // 允许加载混合内容
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;

        // Both clients are attached before the first loadUrl, so they receive that page's events
        // too.
        vb.webView.webChromeClient = AlipayWebChromeClient(this)
        vb.webView.webViewClient = AlipayWebViewClient(this)

        loadPayUrl(payUrl)
    }

    companion object {

        /**
         * Choice 0 for PayDialogClickListener; choice 1 (reload) and choice 2 (cancel) are written
         * as plain literals.
         */
        private const val CHOICE_PAID: Int = 0
    }

    /**
     * Also called by the "重新支付" button to reload the same payUrl; versionCode is turned into a
     * string because every header value in the map is a String.
     */
    fun loadPayUrl(payUrl: String) {
        val headersValue = mapOf(
            "channelName" to AppInfoUtils.getChannel(this),
            "versionCode" to AppInfoUtils.getVersionCode(this).toString(),
            "packageName" to packageName
        )

        vb.webView.loadUrl(payUrl, headersValue)
    }


    /**
     * Each button gets its own listener holding a fixed choice, and the dialog's which argument is
     * ignored.
     */
    private inner class PayDialogClickListener(private val activity: AlipayWebActivity, private val choice: Int) :
        DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface?,
            which: Int
        ) {
            when (choice) {
                CHOICE_PAID -> activity.sendPaySuccess()
                1 -> activity.loadPayUrl(activity.payUrl)
                2 -> activity.sendPayFailure("用户已取消")
            }

        }
    }

    /**
     * Receivers tell failure from success by the boolean "PayVm_PAY_STATE" extra, and the text
     * travels under "PAY_STATE_MSG_KEY".
     */
    fun sendPayFailure(msg: String) {
        val intent = Intent("PayVm_PAY_RESULT_ACTION")
        intent.putExtra("PayVm_PAY_STATE", false)
        intent.putExtra("PAY_STATE_MSG_KEY", msg)
        // setPackage limits delivery to receivers inside this app's own package.
        intent.setPackage(App.instance.packageName)
        App.instance.sendBroadcast(intent)
        // Finishing here means every reported result also closes the payment page.
        finish()
    }

    fun sendPaySuccess() {
        val intent = Intent("PayVm_PAY_RESULT_ACTION")
        intent.putExtra("PayVm_PAY_STATE", true)
        intent.putExtra("PAY_STATE_MSG_KEY", "支付成功")
        intent.setPackage(App.instance.packageName)
        App.instance.sendBroadcast(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown errors from the WebView are only printed, so onDestroy itself does not throw.
        try {
            vb.webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first steps through the WebView's history; only when there is none left does the
        // default key handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && vb.webView.canGoBack()) { //表示按返回键
            vb.webView.goBack() //后退
            return true //已处理

        }
        return super.onKeyDown(keyCode, event)
    }
}
