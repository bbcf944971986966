/*
 * Passes each call down the chain unchanged and, for any response whose code is outside 200–299,
 * logs a warning with the code and request URL.
 */
package com.brivaza.base.net

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs every response that is not a success.
 */
class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            Log.w("ResponseInterceptor", "${response.code} ${chain.request().url}")
        }
        return response
    }
}
