/*
 * Sets up the agreement row of a login screen and gates actions on it: each click on the checkbox
 * image flips its selected state, and that selected state alone decides whether ensureAgreed runs
 * the action or shows a toast.
 */
package unnamed

import android.text.Html
import android.text.method.LinkMovementMethod
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.databinding.LayoutLoginAgreeBinding
import com.evrato.deep.R

/**
 * The agreement checkbox of a login screen: [ensureAgreed] runs an action only when it is ticked.
 */
class LoginAgreeHelper(private val binding: LayoutLoginAgreeBinding) {

    init {
        val ctx = binding.root.context
        binding.agreeCheckBox.setImageResource(R.drawable.account_agree_check)
        binding.agreeCheckBox.setOnClickListener { it.isSelected = !it.isSelected }
        // The agreement text is HTML holding two links built from the agreement URLs.
        binding.content.text = Html.fromHtml(
            "我已阅读并同意<a href=\"${AgreementUrls.userAgreementUrl(ctx)}\">《用户协议》</a>和" +
                "<a href=\"${AgreementUrls.privacyUrl(ctx)}\">《隐私协议》</a>"
        )
        // Without this movement method the links in the text would not respond to taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
    }

    fun ensureAgreed(action: () -> Unit) {
        if (binding.agreeCheckBox.isSelected) {
            action()
        } else {
            binding.root.context.showToast("请先阅读并勾选同意《用户协议》和《隐私协议》")
        }
    }
}
