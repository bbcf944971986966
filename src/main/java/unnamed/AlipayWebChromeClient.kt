package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import com.brivaza.chatai.ui.activity.AlipayWebActivity

/**
 * Shows the pay page's loading progress and title.
 */
class AlipayWebChromeClient(private val activity: AlipayWebActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        activity.vb.progressBar.progress = newProgress
        activity.vb.progressBar.isVisible = newProgress < 100
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        activity.vb.tvTitle.text = title
    }
}
