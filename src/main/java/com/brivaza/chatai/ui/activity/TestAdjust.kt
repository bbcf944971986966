/*
 * Activity whose initView only constructs a TestAdjustHelper with itself and never reads the
 * binding here.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.databinding.ActivityTestAdjuestBinding
import unnamed.TestAdjustHelper

class TestAdjust : VBActivity<ActivityTestAdjuestBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // 初始化 Helper
        TestAdjustHelper(this)


    }


}
