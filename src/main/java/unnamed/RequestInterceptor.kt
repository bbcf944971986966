/*
 * Rebuilds every outgoing request with two headers taken from the app's own package info, then
 * passes it down the chain.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's package name and version code to every request.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val context = AppContextHolder.context
        @Suppress("DEPRECATION")
        val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        // OkHttp's header replaces any value already set under the same name rather than adding a
        // second one.
        val request = chain.request().newBuilder()
            .header("packageName", context.packageName)
            .header("versionCode", versionCode.toString())
            .build()
        return chain.proceed(request)
    }
}
