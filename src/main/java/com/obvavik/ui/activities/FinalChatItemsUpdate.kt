/*
 * Takes the same steps as updateChatListDateWise: it gives finalChatList to the adapter, restores
 * the saved scroll state and scrolls to the last item.
 */
package com.obvavik.ui.activities

internal fun ChatActivity.updateFinalChatItems() {
    chatAdapter!!.addChat(finalChatList)
    binding.recyclerview.layoutManager?.onRestoreInstanceState(recyclerViewState)
    binding.recyclerview.setHasFixedSize(true)
    binding.recyclerview.scrollToPosition(finalChatList.size - 1)
}
