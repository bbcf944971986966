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
import unnamed.ActivityStyle
import unnamed.DeviceInfoManager
import unnamed.DialogClickListener
import unnamed.LoginAgreeHelper
import unnamed.RegisterResultObserver
import unnamed.UserInfoObserver

class RegisterActivity : VBActivity<ActivityRegisterBinding>() {
    private val registerVm by viewModels<RegisterActivityVm>()
    private val verifyCodeVm by viewModels<VerifyCodeVm>()

    override val style: ActivityStyle
        get() = ActivityStyle.DEFAULT

    override fun initView(savedInstanceState: Bundle?) {
        vb.registerButton.setOnClickListener(
            DialogClickListener(
                LoginAgreeHelper(vb.layoutLoginAgree),
                this,
            )
        )

        verifyCodeVm.bindView(this, vb.layoutVerifyCode, VerifyCodeVm.VerifyType.REGISTER) {
            vb.phoneEditText.text.toString()
        }

        registerVm.attach(this)
        registerVm.resultLiveData.observe(this, RegisterResultObserver(this))

        UserManager.userLiveData.observe(this, UserInfoObserver(this))

    }

    /**
     * Stops at the first mismatch between the two password fields, before any other field is read
     * or sent.
     */
    fun submitRegistration() {
        val password = vb.passwordEditText.text.toString()
        if (password != vb.confirmPasswordEditText.text.toString()) {
            showToast(this, "两次密码不相同")
            return
        }

        val phone = vb.phoneEditText.text.toString()
        val nickname = vb.nicknameEditText.text.toString()
        val verifyCode = vb.verifyCodeEditText.text.toString()

        // Refresh the device info before it is attached to the registration
        DeviceInfoManager.collect(this)
        val info = RegisterInfo(
            phone,
            verifyCode,
            password,
            nickname,
            DeviceInfoManager.deviceInfo,
        )

        registerVm.register(this, info)
    }
}
