/*
 * Fills an intent's "KEY_URL" extra, which AlipayWebActivity reads to get the page it loads.
 */
package com.brivaza.chatai.ui.activity

import android.content.Intent

class AlipayStartIntentAction(private val url: String) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("KEY_URL", url)
    }
}
