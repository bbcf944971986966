/*
 * Offers two login routes and closes itself once a user is signed in. The Wx button passes
 * ShowWxLoginAction to LoginAgreeHelper.ensureAgreed, and that action calls back into showWxLogin
 * to add WxLoginFragment among this dialog's child fragments. The phone button hands off to
 * LoginNavigator. The dialog mirrors LoginVm's loading flag as a loading overlay and watches
 * UserManager.userLiveData.
 */
package com.brivaza.chatai.ui.dialogs

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.App
import com.brivaza.chatai.databinding.DialogSelectLoginBinding
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.fragment.WxLoginFragment
import unnamed.AppInfoUtils
import unnamed.DialogConfig
import unnamed.LoginAgreeHelper
import unnamed.LoginNavigator
import unnamed.LoginVm
import unnamed.ScreenUtils

class LoginSelectDialog : BaseDialog<DialogSelectLoginBinding>(
    DialogConfig().apply {
        /**
         * Uses App.instance because the config is built as a constructor argument, before the
         * dialog has a context of its own.
         */
        width = (ScreenUtils.getScreenWidth(App.instance) * 0.8).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        cancelable = true
        canceledOnTouchOutside = true
        dimAmount = 0.7f
    }
) {
    private val viewModel: LoginVm by viewModels()

    companion object {
        private const val INITIAL_STATE = 0
    }

    override fun initView(view: View) {

        val protocolHelper = LoginAgreeHelper(vb.containerLoginAgree)
        vb.appName.text = AppInfoUtils.getAppName(requireContext())
        vb.btnLoginByWx.setOnClickListener {
            protocolHelper.ensureAgreed(ShowWxLoginAction(this))
        }
        vb.btnLoginPhone.setOnClickListener {
            // Passes INITIAL_STATE (0) as the mode tag, with animation turned off.
            LoginNavigator.navigate(this, initialModeTag = INITIAL_STATE, animationEnabled = false)
        }
        vb.ivClose.setOnClickListener {
            dismiss()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading(null, false)
            } else {
                loadingHelper.dismiss()
            }
        }

        // LiveData hands a new observer its current value, so a user who is already signed in
        // closes the dialog at once.
        UserManager.userLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                dismiss()
            }
        }
    }

    fun showWxLogin() {
        childFragmentManager.commit {
            // Container id 0 adds the fragment without a view container, under the tag login_wx.
            add(0, WxLoginFragment(), "login_wx")
        }
    }
}
