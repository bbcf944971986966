/*
 * Copies the apk behind a content Uri into an apk cache folder and reads its package name, label,
 * icon and version through PackageManager. The result goes to the view model's parseResult as a
 * success holding an ApkFileInfo, or as a failure message. The file work runs on the IO
 * dispatcher, and parseResult is set after withContext returns. finishLoading is called in both
 * cases.
 */
package com.brivaza.base.ui.activity

import android.net.Uri
import android.os.Environment
import com.brivaza.base.bean.Rest
import com.brivaza.base.utils.md5Hex
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.brivaza.utils.IOUtils
import com.evrato.deep.ApkFileInfo
import unnamed.AppContextHolder
import unnamed.InstallWechatApkVm

@Suppress("RedundantModalityModifier")
internal suspend fun InstallWechatApkVm.loadDataInternal(uri: Uri) {

    val ctx = AppContextHolder.context

    val apkInfo = withContext(Dispatchers.IO) {
        // External cache is used only when storage is mounted and externalCacheDir is non-null;
        // otherwise the internal cache directory is used.
        val cacheDir = (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            ctx.externalCacheDir ?: ctx.cacheDir
        } else
            ctx.cacheDir
                ).let {
            File(it, "apk")
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // Named by the MD5 hex of the Uri string, so loading the same Uri again overwrites the
        // same file.
        val cacheFile = File(cacheDir, uri.toString().md5Hex())
        try {
            // A null stream fails the !! before the cache file is opened; like any other failure,
            // it becomes a null result.
            val input = ctx.contentResolver.openInputStream(uri)!!
            val output = FileOutputStream(cacheFile)
            // copies the apk into the cache file and closes both streams
            IOUtils.copy(input, output, true)
            val pm = ctx.packageManager
            // Flags 0 request no optional details; a null result means the copied file could not
            // be parsed as a package.
            val info = pm.getPackageArchiveInfo(cacheFile.absolutePath, 0)
            if (info != null) {
                val packageName = info.packageName
                val appName = info.applicationInfo.loadLabel(pm).toString()
                val versionName = info.versionName

                val appLogo = info.applicationInfo.loadIcon(pm)
                ApkFileInfo(cacheFile, packageName, appName, appLogo, versionName, info.longVersionCode)
            } else null
        } catch (e: Exception) {
            null
        }
    }
    if (apkInfo != null) {
        parseResult.value = Rest.success(apkInfo)
    } else {
        parseResult.value = Rest.createFailure(msg = "安装包解析失败， 点击返回")
    }
    this@loadDataInternal.finishLoading()
}
