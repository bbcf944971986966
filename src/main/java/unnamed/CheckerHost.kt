package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * Owner of a check sequence: its lifecycle decides whether a checker may show a dialog.
 */
interface CheckerHost {
    /**
     * False means no checker should show a dialog now.
     */
    fun isOwnerResumed(): Boolean

    fun getCheckerOwner(): LifecycleOwner
}
