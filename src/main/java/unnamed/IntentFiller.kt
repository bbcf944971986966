package unnamed

import android.content.Intent

/**
 * Fills the intent that opens a screen.
 */
interface IntentFiller : (Intent) -> Unit
