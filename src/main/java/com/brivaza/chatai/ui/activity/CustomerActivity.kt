/*
 * Contact screen that takes the support email from the shared common config, falling back to a
 * fixed address. It wires the email row and the exclusive-customer row to their click listeners.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.databinding.ActivityCustomerBinding
import com.brivaza.chatai.module.AppConfig
import unnamed.ActivityClickListener
import unnamed.EmailClickListener

class CustomerActivity : VBActivity<ActivityCustomerBinding>() {


    companion object {
        const val defaultFlag = 0
    }

    override fun init(bundle: Bundle?) {
        // commonConfig may be null or may lack the key, and either case uses the literal fallback.
        // A present value is turned into text with toString.
        val config = AppConfig.commonConfig
        val targetEmail =
            if (config != null && config.containsKey("customer_email")) {
                config["customer_email"].toString()
            } else {
                "service@mail.example"
            }
        binding.containerEmail.setOnClickListener(EmailClickListener(this, targetEmail))
        binding.containerExclusiveCustomer.setOnClickListener(ActivityClickListener(this))
    }

}
