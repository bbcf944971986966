/*
 * Sets KEY_TYPE to 2, so the module edit screen loads type 2.
 */
package com.brivaza.chatai.ui.activity

import android.content.Intent

object EditAssistantExtra: (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "KEY_TYPE",
            2
        )
    }
}
