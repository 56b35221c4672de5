/*
 * Retrofit interface whose GET uses the ifsc value as the whole relative path.
 */
package com.obvavik.data.api

import com.obvavik.data.model.response.IfscRes
import retrofit2.http.GET
import retrofit2.http.Path

interface BankAuthService {
    @GET("{ifsc}")
    suspend fun getBankNameAndBranch(@Path("ifsc") ifsc: String?): IfscRes

}
