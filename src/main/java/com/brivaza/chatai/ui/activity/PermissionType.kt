package com.brivaza.chatai.ui.activity

import android.Manifest
import android.os.Build

/**
 * What a screen asks access for, and the runtime permission it needs (null when none is needed).
 */
enum class PermissionType(val permission: String?) {
    /** Writing images to the gallery; needs a permission only before Android 10. */
    IMAGE_WRITER(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) Manifest.permission.WRITE_EXTERNAL_STORAGE else null)
}
