package unnamed

import androidx.lifecycle.ViewModel

/**
 * ViewModel of the about screen.
 */
class AboutViewModel : ViewModel() {
    /** Set by the update button: the next update result is offered to the user. */
    var checking = false
}
