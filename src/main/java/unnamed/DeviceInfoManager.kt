package unnamed

import android.content.Context
import android.provider.Settings
import com.brivaza.chatai.module.DeviceInfo

/**
 * The device ids sent with registration and WeChat login. No OAID SDK is in the app, so only
 * the Android id is filled in.
 */
object DeviceInfoManager {
    /**
     * One shared instance: every collect call fills and returns this same object.
     */
    val deviceInfo = DeviceInfo()

    fun collect(context: Context): DeviceInfo {
        deviceInfo.androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return deviceInfo
    }
}
