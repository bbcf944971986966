/*
 * Sets up the real-name screen. Its button goes to RealNameClickListener and RealNameVm results go
 * to RealNameObserver. The view model is attached to this activity last, after both are
 * registered.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle

import androidx.activity.viewModels

import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.databinding.ActivityRealNameBinding

import unnamed.RealNameClickListener
import unnamed.RealNameObserver
import unnamed.RealNameVm

class RealNameActivity : VBActivity<ActivityRealNameBinding>() {

    val viewModel: RealNameVm by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        vb.btnRealName.setOnClickListener(RealNameClickListener(this))

        viewModel.resultLiveData.observe(this, RealNameObserver(this))

        viewModel.attach(this)

    }
}
