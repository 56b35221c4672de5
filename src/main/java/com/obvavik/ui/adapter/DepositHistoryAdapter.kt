/*
 * Binds each deposit-history row's createdAt string into the item's date-time view exactly as
 * received, with no parsing or time-zone conversion, unlike DepositFundHistoryAdapter. The caller
 * owns the list and must notify the adapter after changing it.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.UserDepositHistoryDataRow
import com.obvavik.databinding.DipositHistoryItemBinding

class DepositHistoryAdapter(private val items: ArrayList<UserDepositHistoryDataRow>) :
    RecyclerView.Adapter<DepositHistoryAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: DipositHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DipositHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        // No other field of the row is shown.
        holder.binding.tvDateTime.text = item.createdAt
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
