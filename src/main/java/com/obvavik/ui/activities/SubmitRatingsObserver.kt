/*
 * Forwards each DataState of the submit-ratings request, typed as CloseChatRes, unchanged to
 * ChatActivity.handleSubmitRatingsResult.
 */
package com.obvavik.ui.activities

import com.obvavik.data.model.response.CloseChatRes
import com.obvavik.utils.DataState

internal class SubmitRatingsObserver(private val receiver: ChatActivity) : (DataState<CloseChatRes?>) -> Unit {
    override fun invoke(dataState: DataState<CloseChatRes?>) {
        receiver.handleSubmitRatingsResult(dataState)
    }
}
