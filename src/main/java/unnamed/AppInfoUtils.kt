package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * Facts about the installed app: version, name, and the channel it was published on (the
 * manifest's UMENG_CHANNEL meta-data).
 */
object AppInfoUtils {
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("UMENG_CHANNEL") ?: "official"
    }

    /** The manifest's P_C meta-data (the package's promotion code), empty when unset. */
    fun getPc(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("P_C")?.toString() ?: ""
}
