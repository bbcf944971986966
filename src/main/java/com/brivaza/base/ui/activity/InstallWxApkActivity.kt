/*
 * Screen that takes an installation package URI from its launching intent and shows whether it
 * could be parsed. initView runs parseApk first, then attaches the view model and observes its
 * parseResult with an InstallStateObserver. It also registers a receiver for package added or
 * replaced broadcasts, which onDestroy unregisters. parseApk does one of three things: it asks for
 * storage permission when a file URI cannot yet be read, posts a failure when there is no URI, or
 * starts loading through the view model.
 */
package com.brivaza.base.ui.activity

import android.content.ContentResolver
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brivaza.base.bean.Rest
import com.brivaza.base.databinding.ActivityInstallWxApkBinding
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.hasPermission
import unnamed.InstallStateObserver
import unnamed.InstallWechatApkVm
import unnamed.PermissionRequester
import unnamed.StoragePermissionCallback

class InstallWxApkActivity: VBActivity<ActivityInstallWxApkBinding>() {
    private val viewModel by viewModels<InstallWechatApkVm>()
    /**
     * Made once per activity. initView registers it and onDestroy unregisters it, so the two calls
     * must stay paired.
     */
    val installReceiver = AppInstallReceiver(null)

    override fun initView(savedInstanceState: Bundle?) {
        parseApk()
        viewModel.run {
            attach(this@InstallWxApkActivity)
            parseResult.observe(this@InstallWxApkActivity, InstallStateObserver(this@InstallWxApkActivity))
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        intentFilter.addDataScheme("package")
        registerReceiver(installReceiver, intentFilter)
    }

    /**
     * Hides the info area and shows the error text in its place. Tapping the text runs onRetry,
     * which lets the caller restart parsing.
     */
    fun showError(error: String, onRetry: () -> Unit) {
        vb.tvError.text = error
        vb.tvError.visibility = View.VISIBLE
        vb.containerInfo.visibility = View.GONE
        vb.tvError.setOnClickListener { onRetry() }
    }

    fun parseApk() {
        val uri = intent.data
        val scheme = uri?.scheme
        val type = intent.type
        // 本地文件需要存储权限才能读取
        if (scheme == ContentResolver.SCHEME_FILE
            && !hasPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Parsing stops here. Whether it runs again is left to the permission callback.
            PermissionRequester(this).permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(StoragePermissionCallback(this))
            return
        }
        viewModel.run {
            if (uri == null) {
                // With no data URI there is nothing to load, so a failure result is posted
                // directly.
                parseResult.value = Rest.createFailure(msg = "安装包解析失败， 点击返回")
            } else {
                startLoading()
                loadData(uri)
            }
        }
    }

    override fun onBackPressed() {
        // Any enabled callbacks, such as fragment or dialog handlers, get the back press first.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
            return
        }
        // Otherwise the app's launch activity is reopened with the two extras, and CLEAR_TOP
        // removes activities above it. This screen then finishes even if no launch intent was
        // found.
        packageManager.getLaunchIntentForPackage(packageName)?.apply {
            putExtra("KEY_LOAD_DATA", true)
            putExtra("KEY_ENTER_MAIN", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }?.let { startActivity(it) }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(installReceiver)
    }
}
