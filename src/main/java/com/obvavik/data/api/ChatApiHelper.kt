/*
 * Declares the suspend calls for the chat backend: admin status, meeting ids for calls, ratings,
 * ticket creation, paged message history, chat assets and closing a session. Every call starts
 * with a device id, a session token and an API key, in that order, followed by its own arguments.
 * The upload calls take okhttp multipart pieces, with text fields as RequestBody and the file or
 * image as MultipartBody.Part, so the caller has to build these before calling.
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
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ChatApiHelper {

        suspend fun adminStatus(
            deviceId: String,
            token: String,
            xApiKey: String,
            chatAdminStatusReq: ChatAdminStatusReq,
        ): ChatStatusRes

        suspend fun getMeetingId(
            deviceId: String,
            token: String,
            xApiKey: String,
            callTo: CallTo,
        ): CallRes

        /**
         * ignoreRating and submitRatings both address a rating by a String id, and submitRatings
         * returns CloseChatRes, the same type as closeChat and closeClient.
         */
        suspend fun ignoreRating(
            deviceId: String,
            token: String,
            xApiKey: String,
            id:String
        ): IgnoreRatingRes

        suspend fun submitRatings(
            deviceId: String,
            token: String,
            xApiKey: String,
            id:String,
            submitRatingsReq: SubmitRatingsReq
        ): CloseChatRes

        /**
         * getChatAsset looks an asset up by fileName, while uploadChatAsset sends ticketId and
         * message as RequestBody parts next to the file part.
         */
        suspend fun getChatAsset(
            deviceId: String,
            token: String,
            xApiKey: String,
            fileName:String
        ): AssetGetRes

    suspend fun uploadChatAsset(
        deviceId: String,
        token: String,
        xApiKey: String,
        ticketId: RequestBody,
        message: RequestBody,
        file: MultipartBody.Part,
    ): AssetUploadRes

    suspend fun uploadChatImage(
        deviceId: String,
        token: String,
        xApiKey: String,
        image: MultipartBody.Part,
    ): UploadChatImageRes

    /**
     * Paged like the main API, with current_page and per_page as strings, plus the ticket string.
     */
    suspend fun chatMessagesByTickitOrGroup(
        deviceId: String,
        token: String,
        xApiKey: String, current_page: String,per_page: String, ticket: String
    ): ChatMessagesByTickitOrGroupRes

        /**
         * Reports the end of a chat session: who, for how long and the last message.
         */
        suspend fun closeClient(
            deviceId: String,
            token: String,
            xApiKey: String,
            closeClientReq: JsonObject
        ): CloseChatRes

        /**
         * closeChat names the chat by id alone, while closeClient sends a free-form JsonObject
         * body.
         */
        suspend fun closeChat(
            deviceId: String,
            token: String,
            xApiKey: String,
            id: String
        ): CloseChatRes

        suspend fun createTicket(
            deviceId: String,
            token: String,
            xApiKey: String,
            createTicketReq: CreateTicketReq
        ): CreateTicketRes

        suspend fun isChatEnabled(
            deviceId: String,
            token: String,
            xApiKey: String
        ): IsChatEnabledRes


}
