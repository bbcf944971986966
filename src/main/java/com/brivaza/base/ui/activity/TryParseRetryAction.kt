/*
 * Function object whose invocation runs the activity's parseApk flow again.
 */
package com.brivaza.base.ui.activity

/**
 * 重新尝试解析安装包
 */
class TryParseRetryAction(private val activity: InstallWxApkActivity): () -> Unit {
    override fun invoke() {
        activity.parseApk()
    }
}
