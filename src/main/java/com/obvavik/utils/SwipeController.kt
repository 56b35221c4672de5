package com.obvavik.utils

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.ui.adapter.ChatAdapter

/**
 * Swiping a chat message to the right asks for the reply UI and lets the row spring back; date
 * headers and the new-messages divider don't swipe.
 */
class SwipeController(private val actions: SwipeControllerActions) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder is ChatAdapter.MessageSentViewHolder || viewHolder is ChatAdapter.MessageReceivedViewHolder)
            super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onMove(
        recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        actions.showReplyUI(position)
        viewHolder.bindingAdapter?.notifyItemChanged(position)
    }
}
