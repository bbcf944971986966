package unnamed

import androidx.lifecycle.ViewModel

/**
 * ViewModel of the about screen.
 */
class AboutViewModel : ViewModel()
