/*
 * Login screen that hands its buttons and LiveData to listener and observer objects, each built
 * with this activity and an index that picks its role. initView attaches LoginVm to the activity,
 * seeds isVerifyCodeMode from the intent's KEY_MODE extra, and then observes that mode, the login
 * result and the user LiveData. login() reads the current mode to choose between verify-code and
 * password login, always sending the phone field plus the matching second field. LoginClickAction
 * and WxLoginClickAction call back into login() and showWxLogin().
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.databinding.ActivityLoginBinding
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.ui.fragment.WxLoginFragment
import com.brivaza.chatai.vms.VerifyCodeVm
import unnamed.BarStyle
import unnamed.LoginAgreeHelper
import unnamed.LoginClickListener
import unnamed.LoginNavigator
import unnamed.LoginObserver
import unnamed.LoginVm
import unnamed.NavClickListener

class LoginActivity : VBActivity<ActivityLoginBinding>() {
    val loginViewModel by viewModels<LoginVm>()
    private val verifyCodeViewModel by viewModels<VerifyCodeVm>()

    override fun initView(savedInstanceState: Bundle?) {
        val loginAgreeHolder = LoginAgreeHelper(binding.layoutLoginAgree)

        // One listener class serves both buttons: index 0 for the Wx button, 1 for the normal
        // login button, both sharing the same agreement helper.
        binding.btnLoginWx.setOnClickListener(LoginClickListener(loginAgreeHolder, this, DEFAULT_INDEX))
        binding.btnLogin.setOnClickListener(LoginClickListener(loginAgreeHolder, this, 1))
        binding.tvRegister.setOnClickListener(NavClickListener(this, DEFAULT_INDEX))
        binding.tvLoginByVerifyCode.setOnClickListener(NavClickListener(this, 1))

        // The lambda supplies the phone number on demand, so the verify-code view gets whatever is
        // typed when it asks, not the value at setup.
        verifyCodeViewModel.bindView(this, binding.layoutVerifyCode, VerifyCodeVm.VerifyType.LOGIN) {
            binding.etPhone.text.toString()
        }

        loginViewModel.attach(this)
        // True only when the launcher passed KEY_MODE 1; a missing extra gives 0, which means
        // password mode.
        loginViewModel.isVerifyCodeMode.value = intent.getIntExtra(LoginNavigator.KEY_MODE, 0) == 1

        // Indexes 0, 1 and 2 separate the mode, login-result and user observers.
        loginViewModel.isVerifyCodeMode.observe(this, LoginObserver(this, DEFAULT_INDEX))
        loginViewModel.loginResult.observe(this, LoginObserver(this, 1))
        UserManager.userLiveData.observe(this, LoginObserver(this, 2))
    }

    override fun getStyle(): BarStyle = BarStyle.DEFAULT

    /**
     * A null mode value counts as password mode, since only an explicit true takes the verify-code
     * branch.
     */
    fun login() {
        if (loginViewModel.isVerifyCodeMode.value == true) {
            loginViewModel.loginByVerifyCode(
                binding.etPhone.text.toString(),
                binding.etVerifyCode.text.toString()
            )
        } else {
            loginViewModel.loginByPassword(
                binding.etPhone.text.toString(),
                binding.etPassword.text.toString()
            )
        }
    }

    /**
     * Adds the fragment by tag only, with no container view.
     */
    fun showWxLogin() {
        supportFragmentManager.commit {
            add(WxLoginFragment(), "login_wx")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
