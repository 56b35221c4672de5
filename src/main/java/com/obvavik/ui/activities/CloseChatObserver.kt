/*
 * Passes each DataState of the close-chat request unchanged to ChatActivity.handleCloseChatResult.
 */
package com.obvavik.ui.activities

import com.obvavik.data.model.response.CloseChatRes
import com.obvavik.utils.DataState

internal class CloseChatObserver(private val receiver: ChatActivity) : (DataState<CloseChatRes?>) -> Unit {
    override fun invoke(dataState: DataState<CloseChatRes?>) {
        receiver.handleCloseChatResult(dataState)
    }
}
