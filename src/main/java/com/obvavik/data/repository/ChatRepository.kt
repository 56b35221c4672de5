/*
 * Chat and support data layer. Each suspend method hands its arguments, in the same order, to the
 * injected ChatApiHelper and returns that call's result, with the type inferred from it. Every
 * call takes deviceId, token and xApiKey first. After them come request bodies, ids or multipart
 * parts that the caller has already built. The class keeps no state of its own.
 */
package com.obvavik.data.repository

import com.google.gson.JsonObject

import com.obvavik.data.api.ChatApiHelper
import com.obvavik.data.model.request.CallTo
import com.obvavik.data.model.request.ChatAdminStatusReq
import com.obvavik.data.model.request.CreateTicketReq
import com.obvavik.data.model.request.SubmitRatingsReq

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ChatRepository @Inject constructor(private val apiHelper: ChatApiHelper) {
    suspend fun isChatEnabled(
        deviceId: String,
        token: String,
        xApiKey: String
    ) = apiHelper.isChatEnabled(deviceId, token, xApiKey)

    suspend fun createTicket(
        deviceId: String,
        token: String,
        xApiKey: String,
        createTicketReq: CreateTicketReq
    ) = apiHelper.createTicket(deviceId, token, xApiKey, createTicketReq)

    /**
     * The paging values arrive as strings, followed by ticket, so callers must format page numbers
     * as text themselves.
     */
    suspend fun chatMessagesByTickitOrGroup(
        deviceId: String,
        token: String,
        xApiKey: String,
        current_page: String,
        per_page: String,
        ticket: String,
    ) = apiHelper.chatMessagesByTickitOrGroup(deviceId, token, xApiKey, current_page, per_page, ticket)

    /**
     * The image must already be a MultipartBody.Part. The trailing comma in the parameter list is
     * valid Kotlin and adds no parameter.
     */
    suspend fun uploadChatImage(deviceId: String, token: String, xApiKey: String,image: MultipartBody.Part,) =
        apiHelper.uploadChatImage(deviceId, token, xApiKey,image)

    /**
     * closeClientReq is a raw Gson JsonObject, so no request class here fixes or checks its
     * fields.
     */
    suspend fun closeClient(deviceId: String, token: String, xApiKey: String, closeClientReq: JsonObject) =
        apiHelper.closeClient(deviceId, token, xApiKey, closeClientReq)

    suspend fun closeChat(deviceId: String, token: String, xApiKey: String, id: String) =
        apiHelper.closeChat(deviceId, token, xApiKey,id)

    suspend fun submitRatings(deviceId: String, token: String, xApiKey: String, id: String, submitRatingsReq: SubmitRatingsReq) =
        apiHelper.submitRatings(deviceId, token, xApiKey,id,submitRatingsReq)

    suspend fun ignoreRating(deviceId: String, token: String, xApiKey: String, id: String) =
        apiHelper.ignoreRating(deviceId, token, xApiKey,id)

    suspend fun adminStatus(
        deviceId: String,
        token: String,
        xApiKey: String,
        chatAdminStatusReq: ChatAdminStatusReq
    ) = apiHelper.adminStatus(deviceId, token, xApiKey, chatAdminStatusReq)

    /**
     * ticketId and message travel as separate RequestBody parts beside the file part, which is the
     * shape a multipart form call needs.
     */
    suspend fun uploadChatAsset(
        deviceId: String,
        token: String,
        xApiKey: String,
        ticketId: RequestBody,
        message: RequestBody,
        file: MultipartBody.Part
    ) = apiHelper.uploadChatAsset(deviceId, token, xApiKey, ticketId,message, file)

    suspend fun getChatAsset(deviceId: String,token: String,xApiKey: String,fileName: String) =
        apiHelper.getChatAsset(deviceId, token, xApiKey, fileName)

    suspend fun getMeetingId(
        deviceId: String,
        token: String,
        xApiKey: String,
        callTo: CallTo
    ) = apiHelper.getMeetingId(deviceId, token, xApiKey, callTo)
}
