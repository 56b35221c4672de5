/*
 * Adapter for the list inside ActionSheet. Each row inflates recyclerview_layout and shows one
 * string in tvName. A tap hands that string and its position to onClick, which ActionSheet uses to
 * close the dialog and tell its callback.
 */
package com.telledor.actionsheets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telledor.actionsheets.databinding.RecyclerviewLayoutBinding

/** The entries of an ActionSheet, one line each; a tap reports the entry and its position. */
class RecyclerviewAdapter(
    private val items: List<String>,
    private val onClick: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerviewAdapter.ViewHolder>() {

    class ViewHolder(val binding: RecyclerviewLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RecyclerviewLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvName.text = items[position]
        /**
         * The listener keeps the position the row was bound at.
         */
        holder.itemView.setOnClickListener { onClick(items[position], position) }
    }

    override fun getItemCount() = items.size
}
