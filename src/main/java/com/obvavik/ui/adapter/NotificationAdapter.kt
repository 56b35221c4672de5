/*
 * Shows each UserNotificationRow as a card with its title, message and created_at text, in list
 * order. The adapter keeps the list it is given and adds no click handling; item count and
 * indexing both read that list, so rows change only when the owner edits it and notifies the
 * adapter.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.UserNotificationRow
import com.obvavik.databinding.NotificationItemBinding
import java.util.ArrayList

class NotificationAdapter(private val items: ArrayList<UserNotificationRow>) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: NotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            NotificationItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        holder.binding.tvHeader.text = item.title
        holder.binding.tvBody.text = item.message
        // created_at is shown as received, with no date parsing or formatting.
        holder.binding.tvDate.text = item.created_at
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
