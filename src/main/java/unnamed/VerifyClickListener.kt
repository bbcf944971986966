package unnamed

import android.view.View
import com.brivaza.chatai.databinding.LayoutVerifyCodeBinding
import com.brivaza.chatai.vms.VerifyCodeVm

/**
 * The "get code" button: requests an SMS code of [type] for the phone typed at the moment of the
 * click.
 */
class VerifyClickListener(
    private val vm: VerifyCodeVm,
    private val binding: LayoutVerifyCodeBinding,
    private val phoneProvider: () -> String,
    private val type: VerifyCodeVm.VerifyType,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // LOADING is set before the request so the button reacts at once.
        vm.state.value = VerifyCodeVm.State.LOADING
        // The phone is read when the button is clicked, not when the listener is built.
        vm.getVerifyCode(phoneProvider(), type, binding.root.context)
    }
}
