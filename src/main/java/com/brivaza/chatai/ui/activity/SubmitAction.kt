/*
 * Deferred action that calls submitContent on its WriterActivity, asserting the stored content is
 * non-null.
 */
package com.brivaza.chatai.ui.activity

import unnamed.NoArgFunction

class SubmitAction(
    private val activity: WriterActivity,
    private val content: String?,
    private val useLocal: Boolean
) :
    NoArgFunction<Unit> {
    override fun invoke() {
        activity.submitContent(content!!, useLocal)
    }
}
