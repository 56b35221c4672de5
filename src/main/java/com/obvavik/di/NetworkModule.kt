/*
 * Builds the app's HTTP stack for Hilt: one OkHttpClient, one Gson with a custom deserializer, and
 * one shared Retrofit.Builder, from which four Retrofit service interfaces are created, each
 * against its own named base URL. The URL providers feed the service providers by @Named
 * qualifier, and the helper providers expose implementation classes under their interface types.
 * Debug and release clients differ only in body logging; both rewrite every request's
 * Cache-Control header and use 30-second timeouts.
 */
package com.obvavik.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.obvavik.AppGlobal
import com.obvavik.BuildConfig
import com.obvavik.data.api.ApiHelper
import com.obvavik.data.api.ApiHelperImpl
import com.obvavik.data.api.ApiService
import com.obvavik.data.api.BankAuthHelper
import com.obvavik.data.api.BankAuthHelperImpl
import com.obvavik.data.api.BankAuthService
import com.obvavik.data.api.ChatApiHelper
import com.obvavik.data.api.ChatApiHelperImpl
import com.obvavik.data.api.ChatApiService
import com.obvavik.data.api.WalletApiHelper
import com.obvavik.data.api.WalletApiHelperImpl
import com.obvavik.data.api.WalletApiService
import com.obvavik.data.model.response.FundRequestDataResponse
import com.obvavik.data.model.response.MultipleFundRequestRes
import com.obvavik.data.model.response.SingleFundRequestRes
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Named("base_url")
    fun provideBaseUrl() = AppGlobal.BASE_URL

    @Provides
    @Named("chat_base_url")
    fun provideBaseUrlChat() = AppGlobal.CHAT_BASE_URL

    @Provides
    @Named("bank_auth_base_url")
    fun provideBankAuthUrl(): String = System.getProperty("obvavik.ifsc.url", "https://ifsc.razorpay.com/")!!

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = if (BuildConfig.DEBUG) {
        // Sets Cache-Control to max-age=120 (2 * 60 seconds) on every outgoing request; header()
        // replaces any value the caller already set rather than adding a second one.
        val cacheInterceptor = Interceptor { chain ->
            val modifiedRequest = chain.request().newBuilder()
                .header("Cache-Control", "public, max-age=${2 * 60}") // Cache for 2 minutes
                .build()
            chain.proceed(modifiedRequest)
        }

        // Logging for debug
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            // Header values for Authorization and Cookie are masked in the log, while bodies are
            // still logged in full.
            redactHeader("Authorization")
            redactHeader("Cookie")
        }

        // Interceptors run in the order they are added, so the logger sees each request before
        // cacheInterceptor adds its header, and the logged request has no Cache-Control.
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(cacheInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
    } else {
        // Caching interceptor for release
        val cacheInterceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            val modifiedRequest = originalRequest.newBuilder()
                .header("Cache-Control", "public, max-age=${2 * 60}") // Cache for 2 minutes
                .build()
            chain.proceed(modifiedRequest)
        }

        OkHttpClient.Builder()
            .addInterceptor(cacheInterceptor)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Built once per module instance and handed to GsonConverterFactory in provideRetrofit, so
     * every service decodes FundRequestDataResponse through the adapter below.
     */
    val gson: Gson = GsonBuilder()
        .registerTypeAdapter(FundRequestDataResponse::class.java, FundRequestDataResponseTypeAdapter())
        .create()

    /**
     * Chooses the concrete subtype by which key the JSON object carries. Because
     * registerTypeAdapter binds only the exact FundRequestDataResponse type, delegating to
     * SingleFundRequestRes or MultipleFundRequestRes uses Gson's default handling and doesn't
     * re-enter this adapter.
     */
    class FundRequestDataResponseTypeAdapter : JsonDeserializer<FundRequestDataResponse> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): FundRequestDataResponse {
            // A JSON array or primitive here makes asJsonObject throw IllegalStateException rather
            // than the JsonParseException below.
            val jsonObject = json.asJsonObject

            // rows is tested first, so an object that has both a rows key and a data key becomes
            // SingleFundRequestRes.
            return when {
                jsonObject.has("rows") -> {
                    // If the response contains "rows", deserialize as SingleFundRequestRes
                    context!!.deserialize<FundRequestDataResponse>(json, SingleFundRequestRes::class.java)!!
                }
                jsonObject.has("data") -> {
                    // If the response contains "data", deserialize as MultipleFundRequestRes
                    context!!.deserialize<FundRequestDataResponse>(json, MultipleFundRequestRes::class.java)!!
                }
                else -> throw JsonParseException("Unable to determine the type of FundRequestDataResponse")
            }
        }
    }

    /**
     * Only the builder is a singleton; each service provider calls baseUrl on this same instance
     * just before build(), and build() captures the URL set at that moment, so each service gets
     * the URL from its own provider.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)

    @Provides
    @Singleton
    fun provideAppService(
        @Named("base_url") baseUrl1: String,
        retrofitBuilder: Retrofit.Builder
    ): ApiService {
        // Validate the baseUrl before using it
        if (!baseUrl1.startsWith("http://") && !baseUrl1.startsWith("https://")) {
            throw IllegalArgumentException("Invalid base URL: $baseUrl1")
        }

        // Proceed with Retrofit instance creation
        return retrofitBuilder
            .baseUrl(baseUrl1)
            .build()
            .create(ApiService::class.java)
    }


    @Provides
    @Singleton
    fun provideChatAppService(
        @Named("chat_base_url") baseUrl2: String,
        retrofitBuilder: Retrofit.Builder
    ): ChatApiService {
        // Validate the baseUrl before using it
        if (!baseUrl2.startsWith("http://") && !baseUrl2.startsWith("https://")) {
            throw IllegalArgumentException("Invalid base URL: $baseUrl2")
        }

        // Proceed with Retrofit instance creation
        return retrofitBuilder
            .baseUrl(baseUrl2)
            .build()
            .create(ChatApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideBankAuthService(
        @Named("bank_auth_base_url") baseUrl3: String,
        retrofitBuilder: Retrofit.Builder
    ): BankAuthService {

        // Proceed with Retrofit instance creation
        return retrofitBuilder
            .baseUrl(baseUrl3)
            .build()
            .create(BankAuthService::class.java)
    }


    @Provides
    @Singleton
    fun provideWalletApiService(
        @Named("base_url")  baseUrl1: String,
        retrofitBuilder: Retrofit.Builder
    ): WalletApiService {
        return retrofitBuilder
            .baseUrl(baseUrl1)
            .build()
            .create(WalletApiService::class.java)
    }

    /**
     * Each helper provider binds a concrete class to its interface, so consumers inject ApiHelper
     * and the like while Hilt supplies the Impl.
     */
    @Provides
    @Singleton
    fun provideApiHelper(apiHelper: ApiHelperImpl): ApiHelper = apiHelper

    @Provides
    @Singleton
    fun provideChatApiHelper(chatApiHelper: ChatApiHelperImpl): ChatApiHelper = chatApiHelper

    @Provides
    @Singleton
    fun provideBankAuthApiHelper(bankAuthHelper: BankAuthHelperImpl): BankAuthHelper = bankAuthHelper

    @Provides
    @Singleton
    fun provideWalletApiHelper(walletApiHelper: WalletApiHelperImpl): WalletApiHelper = walletApiHelper
}
