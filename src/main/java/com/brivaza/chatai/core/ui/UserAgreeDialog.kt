/*
 * Shows the user agreement prompt. Each button passes the dialog to its callback and dismisses
 * only when the callback returns true, so with the defaults neither button closes it. The body is
 * HTML built from the app name and two agreement URLs, and its links are made tappable.
 */
package com.brivaza.chatai.core.ui

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.App
import com.brivaza.chatai.databinding.BaseDialogAgreeBinding
import unnamed.AgreementUrls
import unnamed.AppInfoUtils

class UserAgreeDialog : BaseDialog<BaseDialogAgreeBinding>() {

    /**
     * Returning false keeps the dialog open, which leaves the caller to decide when it closes.
     */
    var actionAgree: (UserAgreeDialog) -> Boolean = { false }

    var actionCancel: (UserAgreeDialog) -> Boolean = { false }


    override fun initView(view: View) {
        vb.apply {
            btnAgreeConfirm.setOnClickListener {
                if (actionAgree(this@UserAgreeDialog)) {
                    dismissDialog()
                }
            }
            btnAgreeCancel.setOnClickListener {
                if (actionCancel(this@UserAgreeDialog)) {
                    dismissDialog()
                }
            }
            val ctx = requireContext()
            val userAgreementUrl = AgreementUrls.userAgreementUrl(ctx)
            val privacyUrl = AgreementUrls.privacyUrl(this@UserAgreeDialog.context)
            val protocolText = "欢迎您使用${AppInfoUtils.getAppName(App.instance)}！我们将通过 <a href=\"$userAgreementUrl\">《用户协议》</a>和<a href=\"$privacyUrl\">《隐私协议》</a>帮助您了解我们收集，使用、存储和共享个人信息的情况，了解您的相关权利。为了帮您保存下载及识别设备、安全风险、我们需要申请设备权限和设备信息、如果您同意，请点击下方按钮以接受我们的服务"
            tvAgreeInfo.text = Html.fromHtml(protocolText)
            // Without LinkMovementMethod, the anchor links in the Html text would not respond to
            // taps.
            tvAgreeInfo.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
