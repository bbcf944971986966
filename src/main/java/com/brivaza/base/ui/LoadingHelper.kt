/*
 * Shows a LoadingDialog in a fragment's child fragment manager after a delay, and lets dismiss
 * cancel a show that has not happened yet. The pending flag links the two: startShow sets it, the
 * delayed coroutine shows the dialog only if it is still set, and dismiss clears it. The same
 * dialog instance is reused for later shows.
 */
package com.brivaza.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LoadingDialog

class LoadingHelper(
    var delay: Long = 200
) {

    var dialog: LoadingDialog? = null
    var pending = false

    fun show(fragment: Fragment, delay:Long? = null, isCancelable: Boolean = false) {
        if (!fragment.isAdded || fragment.childFragmentManager.isDestroyed) {
            return
        }
        startShow(fragment.childFragmentManager, fragment.lifecycleScope, delay?:this.delay, isCancelable)
    }

    fun startShow(fm: FragmentManager, scope: CoroutineScope, delay:Long, cancelable: Boolean) {
        pending = true
        scope.launch {
            if (delay > 0) {
                kotlinx.coroutines.delay(delay)
            }
            synchronized(this@LoadingHelper) {
                // Skips if the dialog is already added, if dismiss ran during the delay, or if the
                // manager is destroyed; e.g. with delay 200, a dismiss at 150 ms means nothing
                // appears.
                if (dialog?.isAdded == true || !pending || fm.isDestroyed) {
                    return@launch
                }
                pending = false
                dialog = dialog ?: LoadingDialog()
                dialog?.setDialogCancelable(cancelable)
                dialog?.showDialog(fm, "loading")
            }
        }
    }

    fun dismiss() {
        pending = false
        if (dialog == null || dialog?.isDetached == true || dialog?.isStateSaved == true) {
            return
        }
        dialog?.dismissDialog(allowingStateLoss = false, now = false)
    }

}
