package unnamed

import com.brivaza.base.ui.activity.InstallWxApkActivity
import com.brivaza.base.ui.activity.TryParseRetryAction

/**
 * Reads the APK once storage access is granted; otherwise says so, and a tap asks again.
 */
class StoragePermissionCallback(private val activity: InstallWxApkActivity) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            activity.parseApk()
        } else {
            // Each denial shows the error again; a tap runs TryParseRetryAction.
            activity.showError("读取安装包需要存储权限， 点击重试", TryParseRetryAction(activity))
        }
    }
}
