package com.brivaza.base.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.Toast

/**
 * Shows [msg] as a short toast.
 */
fun Context.showToast(msg: CharSequence?) {
    // A null message shows an empty toast.
    Toast.makeText(this, msg ?: "", Toast.LENGTH_SHORT).show()
}

/**
 * Puts [text] on the clipboard and, when given, shows [toastMsg].
 */
fun copyToClipboard(context: Context, text: String, toastMsg: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    toastMsg?.let { context.showToast(it) }
}

/**
 * The text on the clipboard, or null.
 */
fun Context.readClipboard(): CharSequence? {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A missing clip or an empty one gives null. coerceToText also turns URI and intent items into
    // text.
    return clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(this)
}

/**
 * Opens the mail app to write to [email].
 */
fun sendEmail(activity: Activity, email: String) {
    activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
}

/**
 * Shares [text] as plain text through a chooser titled [title], also the subject; the chooser asks
 * for a target app on every share.
 */
fun Context.shareText(title: String, text: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, title)
    intent.putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, title))
}

/**
 * Runs [action] on a click, ignoring clicks within half a second of the last one.
 */
fun View.setDebouncedClick(action: (View) -> Unit) {
    // Each view keeps its own value in the closure. Starting at 0 lets the first click through.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Ignored clicks do not move [last], so the half second counts from the last accepted
        // click.
        if (now - last >= 500) {
            last = now
            action(it)
        }
    }
}

/**
 * Runs [action] once the view is clicked [times] times, each within a second of the previous.
 */
fun View.onMultiClick(times: Int, action: () -> Unit) {
    var count = 0
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // A gap of more than 1000 ms starts a new run at 1. For example, [times] 3 needs three
        // clicks, each within a second of the one before.
        count = if (now - last <= 1000) count + 1 else 1
        last = now
        if (count >= times) {
            // The count is reset so the action runs once per full run, not on every further click.
            count = 0
            action()
        }
    }
}

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
