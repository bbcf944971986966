/*
 * Wraps finish() of a ReportActivity as a no-argument function value.
 */
package com.brivaza.chatai.ui.activity

class ReportFinishAction(
    private val activity: ReportActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
