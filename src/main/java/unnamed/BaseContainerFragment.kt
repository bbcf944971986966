package unnamed

import androidx.fragment.app.Fragment

/**
 * A fragment shown alone in FragmentContainerActivity; [onBack] is the host's back action.
 */
open class BaseContainerFragment : Fragment() {
    /**
     * This stays null until the host sets it.
     */
    var onBack: (() -> Boolean)? = null
}
