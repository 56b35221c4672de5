/*
 * Forwards each DataState of the ignore-rating request unchanged to
 * ChatActivity.handleIgnoreRatingResult.
 */
package com.obvavik.ui.activities

import com.obvavik.data.model.response.IgnoreRatingRes
import com.obvavik.utils.DataState

internal class IgnoreRatingObserver(private val receiver: ChatActivity) : (DataState<IgnoreRatingRes?>) -> Unit {
    override fun invoke(dataState: DataState<IgnoreRatingRes?>) {
        receiver.handleIgnoreRatingResult(dataState)
    }
}
