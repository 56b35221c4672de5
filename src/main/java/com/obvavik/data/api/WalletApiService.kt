package com.obvavik.data.api

import com.obvavik.data.model.response.WalletBalanceRes
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The wallet balance call, on the main API's base URL.
 */
interface WalletApiService {

    @GET("walletBalance")
    suspend fun walletBalance(
        @Header("device-id") deviceId: String,
        @Header("x-api-key") xApiKey: String,
        @Header("Authorization") token: String
    ): WalletBalanceRes
}
