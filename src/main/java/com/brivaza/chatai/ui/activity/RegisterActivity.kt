/*
 * Registration screen. initView wires the register button through a DialogClickListener built
 * around the agreement layout. It binds the verification-code view and observes both the
 * registration result and the user LiveData. submitRegistration reads the form, checks that the
 * two password fields match, and refreshes the device info. It then builds a RegisterInfo and
 * hands it to registerVm.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.showToast
import com.brivaza.chatai.databinding.ActivityRegisterBinding
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.sso.model.RegisterInfo
import com.brivaza.chatai.vms.RegisterActivityVm
import com.brivaza.chatai.vms.VerifyCodeVm
import unnamed.BarStyle
import unnamed.DeviceInfoManager
import unnamed.DialogClickListener
import unnamed.LoginAgreeHelper
import unnamed.RegisterResultObserver
import unnamed.UserInfoObserver

class RegisterActivity : VBActivity<ActivityRegisterBinding>() {
    private val registerVm by viewModels<RegisterActivityVm>()
    private val verifyCodeVm by viewModels<VerifyCodeVm>()

    override fun getStyle(): BarStyle = BarStyle.DEFAULT

    override fun initView(savedInstanceState: Bundle?) {
        vb.btnRegister.setOnClickListener(
            DialogClickListener(
                LoginAgreeHelper(vb.layoutLoginAgree),
                this,
            )
        )

        // The lambda reads the phone field each time it is invoked, so the code request uses
        // whatever the field holds then, not its text at setup.
        verifyCodeVm.bindView(this, vb.layoutVerifyCode, VerifyCodeVm.VerifyType.REGISTER) {
            vb.etPhone.text.toString()
        }

        registerVm.attach(this)
        registerVm.result.observe(this, RegisterResultObserver(this))

        UserManager.userLiveData.observe(this, UserInfoObserver(this))

    }

    fun submitRegistration() {
        val password = vb.etPassword.text.toString()
        // The check compares the text exactly, so "abc" and "abc " differ; on a mismatch a toast
        // says the passwords are not the same and nothing is sent.
        if (password != vb.etPasswordConfrim.text.toString()) {
            showToast("两次密码不相同")
            return
        }

        val phone = vb.etPhone.text.toString()
        val nickname = vb.etNickname.text.toString()
        val verifyCode = vb.etVerifyCode.text.toString()

        // Refresh the device info before it is attached to the registration
        DeviceInfoManager.collect(this)
        // The argument order is phone, code, password, nickname, device info, and the fields are
        // passed unvalidated except for the password match above.
        val info = RegisterInfo(
            phone,
            verifyCode,
            password,
            nickname,
            DeviceInfoManager.deviceInfo,
        )

        // The outcome is not returned here; it arrives through registerVm.result and the observer
        // attached in initView.
        registerVm.register(this, info)
    }
}
