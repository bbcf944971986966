/*
 * Reads the device IMEI at most once per process and caches it, so later calls return the cached
 * value or null.
 */
package com.brivaza.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

object DeviceManager {
    private var deviceIdLoaded = false
    private var imei: String? = null
    fun loadImei (context: Context):String?{
        loadDeviceIdSafe(context)
        return imei
    }

    /**
     * Sets the loaded flag without reading on Q and later. When READ_PHONE_STATE is missing it
     * returns without setting the flag, so a later call tries again once the permission is
     * granted.
     */
    private fun loadDeviceIdSafe(context: Context) {
        if (deviceIdLoaded) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceIdLoaded = true
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val requestPer = Manifest.permission.READ_PHONE_STATE
            if (context.checkSelfPermission(requestPer) != PackageManager.PERMISSION_GRANTED) {
                logE("$requestPer not granted")
                return
            }
        }

        val readIMei = IMEIUtil.getImei(context)
        if (!readIMei.isNullOrBlank()) {
            imei = readIMei
        }
        deviceIdLoaded = true
    }


    private fun logE(msg: String) {
        Log.e(DeviceManager::class.java.simpleName, msg)
    }
}
