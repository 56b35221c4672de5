/*
 * Wraps ChatActivity.handleChatMessagesByTickitOrGroupRequest as a plain function object, so each
 * DataState emitted for the messages request is passed on unchanged.
 */
package com.obvavik.ui.activities

import com.obvavik.data.model.response.ChatMessagesByTickitOrGroupRes
import com.obvavik.utils.DataState

internal class ChatMessagesObserver(private val receiver: ChatActivity) : (DataState<ChatMessagesByTickitOrGroupRes?>) -> Unit {
    override fun invoke(dataState: DataState<ChatMessagesByTickitOrGroupRes?>) {
        receiver.handleChatMessagesByTickitOrGroupRequest(dataState)
    }
}
