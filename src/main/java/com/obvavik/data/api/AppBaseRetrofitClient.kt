/*
 * Builds a Retrofit client for AppBaseUrlService against the config host when the object is first
 * accessed, and exposes it through retrofit. The OkHttp client gets 120-second read, write and
 * connect timeouts. In debug builds it also gets body logging, placed ahead of an interceptor that
 * forwards each request unchanged.
 */
package com.obvavik.data.api

import com.obvavik.BuildConfig
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AppBaseRetrofitClient {
    // The config host; the system property "obvavik.config.url" points it elsewhere (at the
    // stand-in of stubs/ in local runs and tests).
    private val BASE_URL = System.getProperty("obvavik.config.url", "https://baseurl.me/")!!
    @JvmStatic
    val retrofit: AppBaseUrlService
        get() = client

    private val client: AppBaseUrlService
    init {
        val mHttpLoginInterceptor = HttpLoggingInterceptor()
        // BODY level logs headers and full request and response bodies, and it is only added under
        // BuildConfig.DEBUG.
        mHttpLoginInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val mOkClient = OkHttpClient.Builder().readTimeout(120000L, TimeUnit.MILLISECONDS)
            .writeTimeout(120000L, TimeUnit.MILLISECONDS).connectTimeout(120000L, TimeUnit.MILLISECONDS)
        val mOkClientReg = OkHttpClient.Builder().readTimeout(120000L, TimeUnit.MILLISECONDS)
            .writeTimeout(120000L, TimeUnit.MILLISECONDS).connectTimeout(120000L, TimeUnit.MILLISECONDS)
        val interceptor = Interceptor { chain ->
            val original = chain.request()
            val request = original.newBuilder()
                .build()
            chain.proceed(request)
        }
        val interceptorReg = Interceptor { chain ->
            val original = chain.request()
            val request = original.newBuilder()
                .build()
            chain.proceed(request)
        }
        // Logging is added before the forwarding interceptor, so it sees each request first.
        if (BuildConfig.DEBUG) {
            mOkClient.addInterceptor(mHttpLoginInterceptor)
            mOkClientReg.addInterceptor(mHttpLoginInterceptor)
        }
        mOkClient.addInterceptor(interceptor)
        mOkClientReg.addInterceptor(interceptorReg)
        // GsonConverterFactory turns each JSON body into the declared return type, here a
        // JsonObject.
        val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(mOkClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        client = retrofit.create(AppBaseUrlService::class.java)
    }
}
