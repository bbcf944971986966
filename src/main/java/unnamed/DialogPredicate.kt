package unnamed

import android.content.Intent

/**
 * Fills the intent that opens a screen.
 */
interface DialogPredicate : (Intent) -> Unit
