/*
 * Builds a Retrofit service for the interface given as the concrete subclass's type argument. The
 * first getService call creates it and caches it in apiService. The OkHttp client comes from
 * clientLazy, which is built once. It gets fixed timeouts, a request interceptor, a persistent
 * cookie jar only when the constructor flag is set, and a response interceptor. The subclass's
 * configureClient hook runs last. getBaseUrl and configureClient run only when the service or the
 * client is first built.
 */
package com.brivaza.base.net

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.PersistentCookieStore
import unnamed.RequestInterceptor

/**
 * 产生Retrofit
 * */
abstract class BaseNetRepo<T : Any> {

    /**
     * 是否使用cookie
     */
    val enableCookieJar: Boolean
    constructor(enableCookieJar: Boolean) {
        this.enableCookieJar = enableCookieJar
    }

    /**
     * baseUrl
     */
    abstract fun getBaseUrl(): String

    /**
     * 自定义HttpClient.Builder
     */
    abstract fun configureClient(builder: OkHttpClient.Builder)

    /**
     * Cache filled by getService; if it is set back to null, the next call builds a new Retrofit
     * around the same client.
     */
    var apiService: T? = null
    fun getService(): T {
        if (apiService == null) {
            val builder = Retrofit.Builder()
            builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
            builder.addConverterFactory(GsonConverterFactory.create(Gson()))
            builder.client(clientLazy.value)
            builder.baseUrl(getBaseUrl())
            val retrofit = builder.build()
            // the service interface is the type argument of the concrete subclass
            @Suppress("UNCHECKED_CAST")
            val serviceType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
            // genericSuperclass is the direct superclass, so this needs the runtime class to
            // extend BaseNetRepo itself with a concrete interface type; otherwise one of the casts
            // throws.
            apiService = retrofit.create(serviceType)
        }
        return apiService!!
    }

    /**
     * The service of the type argument, as [S].
     */
    @Suppress("UNCHECKED_CAST")
    fun <S> service(): S = getService() as S

    /**
     * Retrofit  client
     */
    val clientLazy = lazy {
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.connectTimeout(10L, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(20L, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(100L, TimeUnit.SECONDS)

        okHttpBuilder.addInterceptor(RequestInterceptor())
        if (enableCookieJar) {
            okHttpBuilder.cookieJar(PersistentCookieStore())
        }

        okHttpBuilder.addInterceptor(ResponseInterceptor())
        // Runs after the builder steps above, so interceptors added here come after both earlier
        // ones, and a cookieJar set here replaces the persistent one.
        configureClient(okHttpBuilder)
        return@lazy okHttpBuilder.build()
    }

}
