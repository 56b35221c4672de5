/*
 * Implements ChatApiHelper by forwarding every chat request to an injected ChatApiService and
 * returning its response object unchanged. Each method takes the same three leading arguments
 * (device id, token, API key, in that order), then its own payload, and passes them on in the same
 * positions. No state is kept between calls, and nothing here catches, retries or maps errors, so
 * any exception from the service reaches the suspending caller.
 */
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

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ChatApiHelperImpl @Inject constructor(private val apiService: ChatApiService) :
    ChatApiHelper {
    override suspend fun isChatEnabled(
        deviceId: String,
        token: String,
        xApiKey: String
    ): IsChatEnabledRes {
        return apiService.isChatEnabled(deviceId, token, xApiKey)
    }

    override suspend fun createTicket(
        deviceId: String,
        token: String,
        xApiKey: String,
        createTicketReq: CreateTicketReq
    ): CreateTicketRes {
        return apiService.createTicket(deviceId, token, xApiKey, createTicketReq)
    }

    /**
     * Paging values stay strings all the way through, and nothing here checks that current_page or
     * per_page are numeric or positive, so the service receives them exactly as given.
     */
    override suspend fun chatMessagesByTickitOrGroup(
        deviceId: String,
        token: String,
        xApiKey: String,
        current_page: String,
        per_page: String,
        ticket: String
    ): ChatMessagesByTickitOrGroupRes {
        return apiService.chatMessagesByTickitOrGroup(
            deviceId,
            token,
            xApiKey,
            current_page,
            per_page,
            ticket
        )
    }

    override suspend fun uploadChatImage(
        deviceId: String,
        token: String,
        xApiKey: String,
        image: MultipartBody.Part
    ): UploadChatImageRes {
        return apiService.uploadChatImage(deviceId, token, xApiKey, image)
    }

    /**
     * The body is a raw Gson JsonObject rather than a typed request, so the caller alone decides
     * the payload's shape; the result shares the CloseChatRes type with closeChat and
     * submitRatings.
     */
    override suspend fun closeClient(
        deviceId: String,
        token: String,
        xApiKey: String,
        closeClientReq: JsonObject
    ): CloseChatRes {
        return apiService.closeClient(deviceId, token, xApiKey, closeClientReq)
    }

    override suspend fun closeChat(
        deviceId: String,
        token: String,
        xApiKey: String,
        id: String
    ): CloseChatRes {
        return apiService.closeChat(deviceId, token, xApiKey, id)
    }

    override suspend fun submitRatings(
        deviceId: String,
        token: String,
        xApiKey: String,
        id: String,
        submitRatingsReq: SubmitRatingsReq
    ): CloseChatRes {
        return apiService.submitRatings(deviceId, token, xApiKey, id, submitRatingsReq)
    }

    override suspend fun ignoreRating(
        deviceId: String,
        token: String,
        xApiKey: String,
        id: String
    ): IgnoreRatingRes {
        return apiService.ignoreRating(deviceId, token, xApiKey, id)
    }

    override suspend fun adminStatus(
        deviceId: String,
        token: String,
        xApiKey: String,
        chatAdminStatusReq: ChatAdminStatusReq
    ): ChatStatusRes {
        return apiService.adminStatus(deviceId, token, xApiKey, chatAdminStatusReq)
    }

    /**
     * Ticket id and message are sent as separate RequestBody parts alongside the file part, so
     * callers must wrap plain values before calling.
     */
    override suspend fun uploadChatAsset(
        deviceId: String,
        token: String,
        xApiKey: String,
        ticketId: RequestBody, message: RequestBody, file: MultipartBody.Part
    ): AssetUploadRes {
        return apiService.uploadChatAsset(deviceId, token, xApiKey, ticketId, message, file)
    }

    override suspend fun getChatAsset(
        deviceId: String,
        token: String,
        xApiKey: String,
        fileName: String
    ): AssetGetRes {
        return apiService.getChatAsset(deviceId, token, xApiKey, fileName)
    }

    /**
     * The CallTo payload is passed through as is, and the CallRes comes straight back; like every
     * method here, this one adds no headers or arguments of its own.
     */
    override suspend fun getMeetingId(
        deviceId: String,
        token: String,
        xApiKey: String,
        callTo: CallTo
    ): CallRes {
        return apiService.getMeetingId(deviceId, token, xApiKey, callTo)
    }


}
