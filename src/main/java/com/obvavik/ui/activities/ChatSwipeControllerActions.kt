/*
 * Responds to a swipe-to-reply on a chat row. A reply starts only when the swiped item is an
 * ordinary message, meaning it is not an announcement and has no options.
 */
package com.obvavik.ui.activities

import com.obvavik.data.model.ChatItem
import com.obvavik.utils.SwipeControllerActions

class ChatSwipeControllerActions(private val activity: ChatActivity) : SwipeControllerActions {
    override fun showReplyUI(position: Int) {
        if (activity.finalChatList[position] is ChatItem.MessageSent) {
            val sent: ChatItem.MessageSent = activity.finalChatList[position] as ChatItem.MessageSent
            // "size <= 0" means the options list is empty.
            if (!sent.annoucement && sent.options.size <= 0)
                activity.onReplyClicked(position)
        } else {
            val received: ChatItem.MessageReceived =
                activity.finalChatList[position] as ChatItem.MessageReceived
            if (!received.annoucement && received.options.size <= 0)
                activity.onReplyClicked(position)
        }
    }
}
