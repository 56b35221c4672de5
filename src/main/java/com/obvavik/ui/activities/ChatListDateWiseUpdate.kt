/*
 * Gives finalChatList to the adapter, restores the saved scroll state, then scrolls to the last
 * item. chatAdapter must already be set, or the !! throws.
 */
package com.obvavik.ui.activities

internal fun ChatActivity.updateChatListDateWise() {
    chatAdapter!!.addChat(finalChatList)
    binding.recyclerview.layoutManager?.onRestoreInstanceState(recyclerViewState)
    binding.recyclerview.setHasFixedSize(true)
    binding.recyclerview.scrollToPosition(finalChatList.size - 1)
}
