/*
 * Retrofit interface with a single GET whose relative path comes entirely from the caller.
 */
package com.obvavik.data.api

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AppBaseUrlService {
    @GET("{base_url}")
    fun getAppBaseUrl(@Path("base_url") base_url: String?): Call<JsonObject?>
}
