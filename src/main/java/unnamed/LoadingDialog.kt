package unnamed

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brivaza.base.databinding.BaseDialogLoadingSmallBinding
import com.brivaza.base.ui.base.BaseDialog

/**
 * Small centred progress dialog shown while a request runs.
 */
class LoadingDialog : BaseDialog<BaseDialogLoadingSmallBinding>(DialogConfig().apply {
    width = ViewGroup.LayoutParams.WRAP_CONTENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
    gravity = Gravity.CENTER
    /**
     * Not cancellable by default. setDialogCancelable lifts this.
     */
    cancelable = false
    canceledOnTouchOutside = false
}) {

    fun setDialogCancelable(cancelable: Boolean) {
        // Changes the config and the dialog fragment's own flag together, so they agree.
        config.cancelable = cancelable
        config.canceledOnTouchOutside = cancelable
        isCancelable = cancelable
    }

    fun showDialog(fm: FragmentManager, tag: String) {
        show(fm, tag)
    }

    companion object {
        /**
         * Shows the loading dialog of [fragment]'s requests.
         */
        fun show(fragment: BaseBindingFragment<*>) {
            // Reuses the fragment's single dialog instead of creating one.
            fragment.loadingDialog.show(fragment)
        }

        /**
         * Shows a new loading dialog over [activity] and returns it.
         */
        fun show(activity: FragmentActivity): LoadingDialog = LoadingDialog().also {
            // Each call makes a new dialog. The caller must keep the returned one to dismiss it.
            it.showDialog(activity.supportFragmentManager, "loading")
        }
    }
}
