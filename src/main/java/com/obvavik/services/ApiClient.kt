package com.obvavik.services

import com.obvavik.AppGlobal
import com.obvavik.data.api.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * ApiService for code that runs outside the Hilt graph (workers), on the main API's base URL.
 */
object ApiClient {
    val apiService: ApiService
        get() = Retrofit.Builder()
            .baseUrl(AppGlobal.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
}
