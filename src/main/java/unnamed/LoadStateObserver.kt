package unnamed

import androidx.lifecycle.Observer
import com.brivaza.chatai.ui.fragment.PromptListFragment

/**
 * Shows the prompt list's loading dialog while its prompts load.
 */
class LoadStateObserver(private val fragment: PromptListFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Both branches act on the fragment's one dialog, so show and dismiss stay paired.
        if (value) LoadingDialog.show(fragment) else fragment.loadingDialog.dismiss()
    }
}
