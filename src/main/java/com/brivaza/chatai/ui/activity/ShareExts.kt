package com.brivaza.chatai.ui.activity

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.brivaza.base.ui.dialogs.ConfirmDialog
import com.brivaza.base.utils.ExplainPermissionAllow
import com.brivaza.base.utils.ExplainPermissionDeny
import com.brivaza.base.utils.hasPermission
import com.brivaza.base.utils.showToast
import com.brivaza.utils.media.ByteArrayMediaDataSource
import com.brivaza.utils.media.MediaData
import com.brivaza.utils.media.MediaStoreUtils
import com.umeng.analytics.MobclickAgent
import java.io.ByteArrayOutputStream
import java.io.IOException
import unnamed.AppContextHolder
import unnamed.PermissionRequester

/**
 * Sends the Umeng event [eventId] with this text as its description and the screen it came from.
 */
fun String.recordEvent(context: Context, eventId: String, from: String) {
    // desc and from are sent as the parameters of the Umeng event.
    MobclickAgent.onEventObject(context, eventId, mapOf("desc" to this, "from" to from))
}

/**
 * Runs [onGranted] once [type]'s permission is held; before asking the system, [explain] says
 * why and the user allows or refuses.
 */
fun FragmentActivity.requestPermission(type: PermissionType, explain: String, onGranted: () -> Unit) {
    val permission = type.permission
    // When no permission is needed (IMAGE_WRITER from Android 10) or it is already held, onGranted
    // runs at once with no dialog.
    if (permission == null || hasPermission(this, permission)) {
        onGranted()
        return
    }
    // Refusing in the dialog does nothing. Allowing asks the system, and a system refusal shows
    // explain as a toast.
    val result: (Boolean) -> Unit = { allowed ->
        if (allowed) PermissionRequester(this).permission(permission).request { granted ->
            if (granted) onGranted() else showToast(explain)
        }
    }
    ConfirmDialog().apply { message = explain }
        .configMiddleButton("拒绝", onClick = ExplainPermissionDeny(result))
        .configRightButton("允许", onClick = ExplainPermissionAllow(result))
        .show(supportFragmentManager, "permission")
}

/**
 * Saves this image as the JPEG [name] in the gallery's pictures and reports where it went.
 */
fun Bitmap.saveImg(name: String, callback: (Result<Uri>) -> Unit) {
    // JPEG at quality 90 of 100. The whole file is held in memory before it is saved.
    val jpeg = ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    val saved = MediaStoreUtils.saveMedia(AppContextHolder.context, ByteArrayMediaDataSource(MediaData(name, "image/jpeg", "jpg", jpeg)))
    // On success the saved value is parsed as the Uri. On failure the message is carried in an
    // IOException.
    callback(if (saved.isSuccess) Result.success(Uri.parse(saved.value)) else Result.failure(IOException(saved.msg)))
}
