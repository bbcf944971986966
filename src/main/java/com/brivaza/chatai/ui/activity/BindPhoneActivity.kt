/*
 * Screen for binding a phone number to the logged-in account. It closes at once without a
 * logged-in user; otherwise it feeds the phone field's text to the verify-code panel and hands the
 * bind button and result state to helper classes.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.databinding.ActivityBindPhoneBinding
import com.brivaza.chatai.sso.UserManager
import com.brivaza.chatai.vms.VerifyCodeVm
import unnamed.BindClickListener
import unnamed.BindPhoneObserver
import unnamed.BindPhoneVm

class BindPhoneActivity : VBActivity<ActivityBindPhoneBinding>() {
    private val verifyCodeVm by viewModels<VerifyCodeVm>()
    val bindPhoneVm by viewModels<BindPhoneVm>()

    override fun init(savedInstanceState: Bundle?) {
        // Returning right after finish() means no view model or listener is wired for a logged-out
        // user.
        if (!UserManager.isLoggedIn()) {
            finish()
            return
        }
        verifyCodeVm.bindView(this, vb.layoutVerifyCode, VerifyCodeVm.VerifyType.BIND) {
            vb.etPhone.text.toString()
        }
        bindPhoneVm.attach(this)
        vb.btnBind.setOnClickListener(BindClickListener(this))
        bindPhoneVm.resultState.observe(this, BindPhoneObserver(this))
    }
}
