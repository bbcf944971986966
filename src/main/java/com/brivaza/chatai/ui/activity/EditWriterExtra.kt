/*
 * Sets KEY_TYPE to 1, the same value the module edit screen defaults to.
 */
package com.brivaza.chatai.ui.activity

import android.content.Intent

object EditWriterExtra: (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "KEY_TYPE",
            1
        )
    }
}
