/*
 * Prompts for an app update from an AppUpdateInfo. newInstance gives it a full-screen config that
 * cannot be cancelled and wires confirm to download the APK through DownloadManager. initView then
 * fills in the text and buttons, and both skip paths dismiss before calling ignoreCallback.
 * updateInfo must be set before the view is created, or the dialog closes itself.
 */
package com.brivaza.chatai.core.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import com.brivaza.base.ui.base.BaseDialog
import com.brivaza.chatai.App
import com.brivaza.chatai.core.data.AppUpdateInfo
import com.brivaza.chatai.databinding.BaseDialogUpdateBinding
import com.brivaza.downloader.DownloadManager
import unnamed.DialogConfig

/**
 * 检查App更新
 */
class UpdateDialog : BaseDialog<BaseDialogUpdateBinding>() {


    /**
     * Read once in initView, where null makes the dialog dismiss immediately.
     */
    var updateInfo: AppUpdateInfo? = null

    /**
     * The default does nothing, and newInstance replaces it with the download call; confirming
     * does not dismiss the dialog.
     */
    var onConfirm: () -> Unit = {}

    var ignoreCallback: () -> Unit = {}

    override fun initView(view: View) {
        val update = updateInfo
        if (update == null) {
            dismissDialog(false, false)
            return
        }
        vb.apply {
            // A forced update hides the cancel button and the close icon, which skips as cancel
            // does.
            btnUpdateCancel.visibility = if (update.forceUpdate) View.GONE else View.VISIBLE
            ivUpdateClose.visibility = btnUpdateCancel.visibility
            pbDownloadProgressbar.visibility = View.GONE
            tvUpdateAppInfo.text = update.updateContent
            btnUpdateCancel.setOnClickListener { dismissDialog(false, false); ignoreCallback() }
            btnUpdateConfirm.setOnClickListener { onConfirm() }
            ivUpdateClose.setOnClickListener { dismissDialog(false, false); ignoreCallback() }
        }
    }


    companion object {
        const val DEFAULT_CODE = 0

        fun newInstance(updateInfo: AppUpdateInfo): UpdateDialog {
            val config = DialogConfig().apply {
                cancelable = false
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                background = ColorDrawable(0x55000000)
            }
            return UpdateDialog().apply {
                this.config = config
                this.updateInfo = updateInfo
                // The URL comes from the newInstance argument, so setting updateInfo again later
                // does not change what is downloaded.
                onConfirm = { DownloadManager.getInstance(App.instance).downloadApk(updateInfo.downloadUrl) }
            }
        }
    }
}
