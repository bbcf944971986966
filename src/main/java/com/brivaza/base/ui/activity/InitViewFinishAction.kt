/*
 * Function object that closes the given install activity when invoked.
 */
package com.brivaza.base.ui.activity

/**
 * 关闭当前页面
 */
class InitViewFinishAction(private val activity: InstallWxApkActivity): () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
