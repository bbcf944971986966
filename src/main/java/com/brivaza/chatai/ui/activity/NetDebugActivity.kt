/*
 * A network debug screen that references DebugEnv and then closes itself in init. Its helpers can
 * refresh the key through a shared NetRepo and show the result in tvResult, or save a chosen
 * BaseUrl's name as the base URL preference and then ask ActivityManager to restart this package.
 */
package com.brivaza.chatai.ui.activity

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.chatai.App
import com.brivaza.chatai.core.const_.BaseUrl
import com.brivaza.chatai.core.init.AppSettings
import com.brivaza.chatai.databinding.ActivityNetDebugBinding
import com.brivaza.chatai.repo.net.NetRepo
import unnamed.DebugEnv

class NetDebugActivity : VBActivity<ActivityNetDebugBinding>() {
    private val describeUrl: (BaseUrl) -> String = {
        it.desc
    }

    override fun init(b: Bundle?) {
        DebugEnv
        // The screen is closed right away without setting up its views.
        finish()
    }

    private suspend fun loadRefreshResult() {
        // Reuses the shared NetRepo.instance if one exists; otherwise it builds NetRepo(true) and
        // stores it, so later callers get the same repo.
        val repo = NetRepo.instance ?: NetRepo(true).also { NetRepo.instance = it }
        val result = repo.refreshKey()
        binding.tvResult.text = "刷新结果；$result"
    }

    private fun selectBaseUrl(index: Int, data: BaseUrl) {
        val settings = App.appSettings
        // commit() writes synchronously, so the new base URL is saved before the restart request
        // below.
        settings.spManager.preferences.edit().putString(AppSettings.KEYS.BASE_URL.name, data.name).commit()

        val acManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        acManager.restartPackage(packageName)
    }
}
