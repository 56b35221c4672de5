/*
 * Binds each GetBankDetailsRow into a read-only history row with no click handling, showing the
 * rows in the order the list gives them.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.GetBankDetailsRow
import com.obvavik.databinding.BankDetailsHistoryNewItemBinding

/**
 * One row per saved bank, with the date it was added and whether it is the current one.
 */
class BankDetailsHistoryAdapter(private val items: ArrayList<GetBankDetailsRow>) :
    RecyclerView.Adapter<BankDetailsHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: BankDetailsHistoryNewItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(BankDetailsHistoryNewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // items is read by position, so changes to the list must be followed by a notify call
        // before the next bind.
        val item = items[position]
        holder.binding.tvHolderName.text = item.accountHolder
        holder.binding.tvAccountNumber.text = item.bankAccountNumber
        holder.binding.tvBankName.text = item.bankName
        holder.binding.tvBankBranch.text = item.bankBranch
        holder.binding.tvIfsc.text = item.ifscCode
        // created_at is displayed as received.
        holder.binding.tvDate.text = item.createdAt
        // An isCurrent of 1 shows Current, and 0 or any other value shows Saved; the add-bank list
        // leaves the label blank instead.
        holder.binding.tvStatus.text = if (item.isCurrent == 1) "Current" else "Saved"
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
