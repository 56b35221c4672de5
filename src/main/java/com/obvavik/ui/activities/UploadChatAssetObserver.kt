/*
 * Forwards each DataState of the chat asset upload request unchanged to
 * ChatActivity.handleUploadChatAssetResult.
 */
package com.obvavik.ui.activities

import com.obvavik.data.model.response.AssetUploadRes
import com.obvavik.utils.DataState

internal class UploadChatAssetObserver(private val receiver: ChatActivity) : (DataState<AssetUploadRes?>) -> Unit {
    override fun invoke(dataState: DataState<AssetUploadRes?>) {
        receiver.handleUploadChatAssetResult(dataState)
    }
}
