package com.obvavik.data.api

import com.google.gson.JsonObject

import com.obvavik.data.model.request.CallTo
import com.obvavik.data.model.request.ChatAdminStatusReq
import com.obvavik.data.model.request.CreateTicketReq
import com.obvavik.data.model.request.SubmitRatingsReq
import com.obvavik.data.model.response.AssetGetRes
import com.obvavik.data.model.response.AssetUploadRes
import com.obvavik.data.model.response.CallRes
import com.obvavik.data.model.response.ChatMessagesByTickitOrGroupRes
import com.obvavik.data.model.response.ChatStatusRes
import com.obvavik.data.model.response.CloseChatRes
import com.obvavik.data.model.response.CreateTicketRes
import com.obvavik.data.model.response.IgnoreRatingRes
import com.obvavik.data.model.response.IsChatEnabledRes
import com.obvavik.data.model.response.UploadChatImageRes
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit calls of the chat API at AppGlobal.CHAT_BASE_URL, the same methods as ChatApiHelper, with
 * the headers and paths of ApiService.
 */
interface ChatApiService {

    @POST("adminStatus")
    suspend fun adminStatus(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Body chatAdminStatusReq: ChatAdminStatusReq
    ): ChatStatusRes

    @POST("getMeetingId")
    suspend fun getMeetingId(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Body callTo: CallTo
    ): CallRes

    @GET("ignoreRating")
    suspend fun ignoreRating(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Query("id") id: String
    ): IgnoreRatingRes

    @POST("submitRatings")
    suspend fun submitRatings(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Query("id") id: String,
        @Body submitRatingsReq: SubmitRatingsReq
    ): CloseChatRes

    @GET("getChatAsset")
    suspend fun getChatAsset(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Query("fileName") fileName: String
    ): AssetGetRes

    @Multipart
    @POST("uploadChatAsset")
    suspend fun uploadChatAsset(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Part("ticketId") ticketId: RequestBody,
        @Part("message") message: RequestBody,
        @Part file: MultipartBody.Part
    ): AssetUploadRes

    @Multipart
    @POST("uploadChatImage")
    suspend fun uploadChatImage(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Part image: MultipartBody.Part
    ): UploadChatImageRes

    @GET("chatMessagesByTickitOrGroup")
    suspend fun chatMessagesByTickitOrGroup(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Query("current_page") current_page: String,
        @Query("per_page") per_page: String,
        @Query("ticket") ticket: String
    ): ChatMessagesByTickitOrGroupRes

    @POST("closeClient")
    suspend fun closeClient(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Body closeClientReq: JsonObject
    ): CloseChatRes

    @GET("closeChat")
    suspend fun closeChat(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Query("id") id: String
    ): CloseChatRes

    @POST("createTicket")
    suspend fun createTicket(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String,
        @Body createTicketReq: CreateTicketReq
    ): CreateTicketRes

    @GET("isChatEnabled")
    suspend fun isChatEnabled(
        @Header("device-id") deviceId: String,
        @Header("Authorization") token: String,
        @Header("x-api-key") xApiKey: String
    ): IsChatEnabledRes
}
