/*
 * Starts a WeChat OAuth login from a fragment with an empty layout and removes the fragment once a
 * result arrives. When the client is installed, it sends an auth request through WxGlobals.api;
 * otherwise it posts a failure result. The reply arrives on AuthBus.result and goes to
 * WxLoginCallback along with the view model and activity. The view model's loginResult then shows
 * a toast for any failure and closes the fragment.
 */
package com.brivaza.chatai.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.brivaza.base.bean.Rest
import com.brivaza.base.bus.AuthBus
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.databinding.EmptyBinding
import com.brivaza.translate_ja.open.wx.WxGlobals
import com.tencent.mm.opensdk.modelmsg.SendAuth
import unnamed.BaseBindingFragment
import unnamed.LoginVm
import unnamed.WxLoginCallback

class WxLoginFragment : BaseBindingFragment<EmptyBinding>() {

    val viewModel: LoginVm by viewModels()

    /**
     * 初始化View
     */
    override fun initView() {
        // 加载状态
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                loadingDialog.show(this)
            } else {
                loadingDialog.dismiss()
            }
        }
        // 错误信息
        viewModel.loginResult.observe(viewLifecycleOwner) { result ->
            if (!result.isSuccess) {
                requireContext().showToast(result.msg)
            }
            // 清理
            close()
        }
        val activity = requireActivity() as AppCompatActivity
        val isInstall = WxGlobals.api.isWXAppInstalled
        if (!isInstall) {
            activity.showToast("您还未安装微信客户端")
        } else {
            val req = SendAuth.Req()
            // 应用授权作用域，如获取用户信息
            req.scope = "snsapi_userinfo"
            // 用于保持请求和回调的状态，授权请求后原样带回给第三方
            req.state = "brivaza_wx_login"
            WxGlobals.api.sendReq(req)
        }
        // When WeChat is missing, a failure result is posted so the loginResult observer shows the
        // message and closes this fragment.
        if (!isInstall) {
            viewModel.loginResult.postValue(Rest.createFailure(msg = "您还未安装微信客户端"))
        }
        // 注册回调观察者
        AuthBus.result.observe(viewLifecycleOwner, WxLoginCallback(viewModel, activity))
    }

    private fun close() {
        parentFragmentManager.commit { remove(this@WxLoginFragment) }
    }
}
