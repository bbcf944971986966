/*
 * Puts the given string into the intent as the KEY_DATA extra, which WriterActivity parses on
 * start.
 */
package com.brivaza.chatai.ui.activity

import android.content.Intent
import unnamed.IntentFiller

class WriterOpenAction(private val data: String) : IntentFiller {
    override fun invoke(intent: Intent) {
        intent.putExtra("KEY_DATA", data)
    }
}
