/*
 * Holds the cached file, package name, app name, icon and version details of one APK.
 */
package com.evrato.deep

import android.graphics.drawable.Drawable
import java.io.File

class ApkFileInfo(
    val cacheFile: File,
    val packageName: String,
    val appName: String,
    val icon: Drawable,
    val versionName: String,
    val versionCode: Long
)
