/*
 * Shows the app version and an about text read from the common config, and lets the user request
 * an update check. The about text is used as-is when the config value is a String; other values go
 * through a JSON round trip, and an empty result hides the view. viewModel.checking links
 * checkUpdate to the updateResult observer, so only a result that arrives after a request from
 * this screen can open an UpdateDialog.
 */
package com.brivaza.chatai.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.fromJson
import com.brivaza.base.utils.isNotNullOrEmpty
import com.brivaza.base.utils.onMultiClick
import com.brivaza.base.utils.toJson
import com.brivaza.chatai.core.ui.UpdateDialog
import com.brivaza.chatai.databinding.ActivityAboutBinding
import com.brivaza.chatai.module.AppConfig
import kotlinx.coroutines.launch
import unnamed.AboutViewModel
import unnamed.AppInfoUtils
import unnamed.ClickListener
import unnamed.CopyLongClickListener
import unnamed.HiddenFlags

class AboutActivity : VBActivity<ActivityAboutBinding>() {
    private val viewModel: AboutViewModel by viewModels()
    private companion object{
        const val ZERO = 0
    }

    override fun init(savedInstanceState: Bundle?) {
        vb.tvVersion.text = "版本:${AppInfoUtils.getVersionName(this)}"
        // Twenty taps on the title set HiddenFlags.titleUnlocked.
        vb.tvTitle.onMultiClick(20) { HiddenFlags.titleUnlocked = true }
        val aboutUsContentJson: Any? = AppConfig.commonConfig?.get("about_app")
        val aboutUsContent: String? = if (aboutUsContentJson is String) {
            aboutUsContentJson
        } else {
            // Non-string values are serialised and parsed back as a String; a missing key stays
            // null.
            aboutUsContentJson?.toJson()?.fromJson<String>()
        }
        if (aboutUsContent.isNotNullOrEmpty()) {
            vb.tvAboutUs.text = aboutUsContent
        } else {
            vb.tvAboutUs.visibility = View.GONE
        }

        // Twenty taps on the version text expand it with the channel and P_C lines.
        vb.tvVersion.onMultiClick(20) {
            vb.tvVersion.text =
                "版本:${AppInfoUtils.getVersionName(this@AboutActivity)}\n渠道号：${
                    AppInfoUtils.getChannel(this@AboutActivity)
                }\nP_C：${AppInfoUtils.getPc(this@AboutActivity)}"
        }
        // The listener receives the text as computed above, which may be null.
        vb.tvAboutUs.setOnLongClickListener(CopyLongClickListener(aboutUsContent,this))
        vb.btnUpdate.setOnClickListener(ClickListener(this))
        AppConfig.updateResult.observe(this) { result ->
            if (!viewModel.checking) return@observe
            // The flag is cleared first, so each request opens at most one dialog.
            viewModel.checking = false
            val info = result.value
            // A null info or needUpdate returning false ends the flow without a dialog.
            if (info == null || !info.needUpdate(this, false)) return@observe
            UpdateDialog.newInstance(info).show(supportFragmentManager, "update")
        }
    }

    fun checkUpdate() {
        // The flag is set before launching, so the observer accepts the result that updateInfo
        // produces.
        viewModel.checking = true
        lifecycleScope.launch {
            AppConfig.updateInfo(false)
        }
    }
}
