/*
 * Context helpers for starting activities, converting dp to pixels, reading a theme colour,
 * checking a permission, debug logging and opening network settings. Each one stands alone and
 * none keeps state.
 */
package com.brivaza.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * Starts [cls]; [block] fills the intent first.
 */
fun Context.openActivity(cls: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, cls)
    // A context that is not an activity (the application, a service) cannot start an activity
    // without FLAG_ACTIVITY_NEW_TASK. The flag is added before block runs, so block can still
    // change the flags.
    if (this !is android.app.Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    intent.block()
    startActivity(intent)
}

/**
 * This many dp in pixels.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * The colour the context's theme gives the attribute [attr].
 */
fun resolveColorAttr(@AttrRes attr: Int, context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    // An attribute either points at a colour resource (resourceId set), which is read through
    // getColor, or holds the colour value directly in data.
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

fun hasPermission(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

fun log(vararg msg: Any?) {
    Log.d("Deep", msg.joinToString(" "))
}

/**
 * Opens the system's network settings.
 */
fun openNetworkSettings(context: Context) {
    // NEW_TASK is always added, because the context may be the application rather than an
    // activity.
    context.startActivity(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
