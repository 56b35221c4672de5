/*
 * Shows a list of support chat topics, one row per ChatTopics entry, with its name and an icon
 * chosen from that name. Tapping a row marks that row's container as selected and passes the row
 * position to the listener given through setOnItemClickListener. The click handler reads the
 * listener field at tap time, so the listener can be set before or after the list is bound.
 */
package com.obvavik.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.R
import com.obvavik.data.model.response.ChatTopics
import com.obvavik.databinding.SupportTopicItemBinding

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class SupportTopicAdapter(private val items: ArrayList<ChatTopics>) :
    RecyclerView.Adapter<SupportTopicAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and the safe call skips it then; a tap
     * before that only changes the row background.
     */
    private var onItemClickListener: SinglePanaAdapter.OnItemClickListener? = null

    inner class ViewHolder(val binding: SupportTopicItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SupportTopicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvWithdraw.text = item.name
        holder.itemView.setOnClickListener {
            holder.binding.llWithdrawHistory.setBackgroundResource(R.drawable.background_rounded_border_8sdp_selected)
            onItemClickListener?.onItemClick(position)
        }

        // Names are compared after lowercase(), so "Deposit" and "DEPOSIT" both get the deposit
        // icon; a name matching none of the three branches leaves the image view untouched.
        if (item.name.lowercase() == "deposit")
            holder.binding.img.setImageResource(R.drawable.deposit_history)
        else if (item.name.lowercase() == "withdrawal")
            holder.binding.img.setImageResource(R.drawable.withdraw_history)
        else if (item.name.lowercase() == "general")
            holder.binding.img.setImageResource(R.drawable.no_history)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnItemClickListener(listener: SinglePanaAdapter.OnItemClickListener) {
        this.onItemClickListener = listener
    }
}
