package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.ui.activity.AlipayWebActivity
import com.brivaza.chatai.vms.PayVm

/**
 * Keeps web pages of the Alipay checkout in the WebView and hands its app links (`alipays://`)
 * to the Alipay app; once that app is opened, the page asks how the payment ended.
 */
class AlipayWebViewClient(private val activity: AlipayWebActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            ViewModelProvider(activity)[PayVm::class.java].showTipDialog.value = true
        } catch (e: ActivityNotFoundException) {
            activity.showToast("未安装支付宝")
        }
        return true
    }
}
