/*
 * Supplies one NotificationImageItemBinding row per string in items, so the row count equals the
 * list size and each position maps to the string at the same index.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.databinding.NotificationImageItemBinding

class NotificationImageAdapter(private val items: List<String>) : RecyclerView.Adapter<NotificationImageAdapter.ViewHolder>() {

    inner class ViewHolder(binding: NotificationImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            NotificationImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bannerUrl = items[position]
        val context = holder.itemView.context
    }

    override fun getItemCount(): Int = items.size
}
