/*
 * Keeps a clock corrected by server time. sync reads the HTTP Date header from up to two hosts.
 * update stores the difference between that time and the monotonic elapsedRealtime clock, so
 * changes to the device's wall clock do not move currentTime. Until a sync succeeds, currentTime
 * returns System.currentTimeMillis and starts a background sync at most once every 10 seconds.
 * syncMutex lets only one sync run at a time, and both paths share lastSyncElapsed to space out
 * the attempts.
 */
package com.brivaza.base.utils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.core.content.getSystemService
import com.brivaza.base.net.ServerAddress
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.AppContextHolder

object Time {
    /**
     * Server time minus elapsedRealtime at the last successful sync; it is read only after synced
     * has become true.
     */
    @Volatile
    private var timeOffset: Long = 0L
    @Volatile
    var synced = false
        private set

    private val syncMutex = Mutex()
    /**
     * elapsedRealtime when a sync was last requested or started. It begins at 0, so the first
     * unsynced read starts a sync unless the device has been up for less than 10 seconds.
     */
    @Volatile
    private var lastSyncElapsed: Long = 0L
    private fun update(serverMillis: Long) {
        // Example: a Date of 1,000,000 ms taken when elapsedRealtime is 400,000 gives an offset of
        // 600,000, so a read at 405,000 returns 1,005,000.
        timeOffset = serverMillis - SystemClock.elapsedRealtime()
        // Set after timeOffset; both fields are volatile, so a reader that sees synced as true
        // also sees the new offset.
        synced = true
    }

    fun currentTime(): Long {
        return if (synced) {
            SystemClock.elapsedRealtime() + timeOffset
        } else {
            if (!synced && SystemClock.elapsedRealtime() - lastSyncElapsed > 10_000) {
                // Marked here, so reads made before that sync takes the lock start no other.
                lastSyncElapsed = SystemClock.elapsedRealtime()
                // The launched sync runs apart from this call, which does not wait for it and
                // still returns the device clock below.
                GlobalScope.launch {
                    sync()
                }
            }
            System.currentTimeMillis()
        }
    }

    /**
     * @return success
     */
    suspend fun sync(): Boolean {
        return syncMutex.withLock {
            // Inside the lock this is rechecked, so callers queued behind a sync that succeeded
            // less than 10 seconds ago return early instead of repeating it.
            if (!(!synced || SystemClock.elapsedRealtime() - lastSyncElapsed >= 10_000)) {
                return@withLock true
            }
            // Stamped again as the network work begins, so the 10-second window counts from this
            // attempt.
            lastSyncElapsed = SystemClock.elapsedRealtime()
            // Blocking connections and sleeps run on the IO dispatcher while the lock is held, so
            // other sync callers wait until this one finishes.
            return@withLock withContext(Dispatchers.IO) {
                // Without a ConnectivityManager the check always answers false. On API 23 and
                // later the active network counts as online when it has a Wi-Fi, cellular or
                // Ethernet transport. On older versions the network type must be Wi-Fi or mobile.
                val isNetOnline: () -> Boolean = run {
                    val connectivityManager =
                        AppContextHolder.context.getSystemService<ConnectivityManager>() ?: return@run { false }
                    return@run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val networkCapabilities =
                                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                            if (networkCapabilities == null) {
                                false
                            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            ) {
                                true
                            } else {
                                false
                            }
                        } else {
                            @Suppress("DEPRECATION")
                            val networkInfo = connectivityManager.activeNetworkInfo
                            if (networkInfo == null) {
                                false
                            } else {
                                @Suppress("DEPRECATION")
                                when (networkInfo.type) {
                                    ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE -> {
                                        true
                                    }

                                    else -> false
                                }
                            }
                        }
                    }
                }

                // Tries the hosts in order with a 2-second connect timeout each, and the first one
                // that gives a nonzero Date wins. Offline, it returns null without trying any
                // host.
                val getOnlineTime: () -> Long? = run {
                    val host = arrayOf("https://www.qq.com", "https://www.baidu.com").map { ServerAddress.rewrite(it) }
                    val count = 2
                    return@run {
                        var time: Long? = null
                        if (isNetOnline()) {
                            for (i in 0..<count) {
                                var uc: HttpURLConnection? = null
                                try {
                                    val url = URL(host[i])
                                    uc = url.openConnection() as HttpURLConnection
                                    uc.connectTimeout = 2000
                                    // Reading the response code sends the request. Any status that
                                    // comes back is accepted, because only the Date header is
                                    // used, and the code is only logged.
                                    val code = uc.responseCode
                                    // The server time comes from the HTTP Date header; a host
                                    // that sends none (0) gives no time, and the next is tried.
                                    time = uc.date.takeIf { it != 0L } ?: continue
                                    Log.e("NetStateUtils", "isNetOnline counts: $i=code: $code")
                                    break
                                } catch (e: Exception) {
                                    try {
                                        // The 2-second pause follows every failed host, the last
                                        // one too, so it also delays the null result.
                                        Thread.sleep(2000)
                                    } catch (e: InterruptedException) {
                                        e.printStackTrace()
                                    }
                                    Log.e(
                                        "NetStateUtils",
                                        "isNetOnline false,msg=" + e.message + ", 第" + (i + 1) + " 次"
                                    )
                                } finally {
                                    // finally also runs on continue and break, so each connection
                                    // is closed however the loop iteration ends.
                                    uc?.disconnect()
                                }
                            }
                        }
                        time
                    }
                }
                val timeTaken = getOnlineTime()
                var success = false

                // A null time means every host failed or sent no date, or the device was offline,
                // leaving the offset and synced flag unchanged.
                timeTaken?.let {
                    success = true
                    update(it)
                }

                // true only when a server time was obtained and update ran.
                success
            }
        }
    }
}
