/*
 * Binds each saved bank's details and a checkbox whose checked state comes from isCurrent == 1.
 * The screen registers an OnBankSelectedListener through setOnSelectedListener and is told which
 * bank the user checks.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.GetBankDetailsRow
import com.obvavik.databinding.BankDetailsHistoryItemBinding

/**
 * The saved banks on the add-bank screen; the current one is checked, and checking another reports it.
 */
class AddBankDetailsAdapter(private val items: ArrayList<GetBankDetailsRow>) :
    RecyclerView.Adapter<AddBankDetailsAdapter.ViewHolder>() {
    /**
     * Null until setOnSelectedListener is called; checks made before then are not reported.
     */
    private var onBankSelectedListener: OnBankSelectedListener? = null

    interface OnBankSelectedListener {
        fun onBankSelect(item: GetBankDetailsRow)
    }

    fun setOnSelectedListener(listener: OnBankSelectedListener) {
        onBankSelectedListener = listener
    }

    inner class ViewHolder(val binding: BankDetailsHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(BankDetailsHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvHolderName.text = item.accountHolder
        holder.binding.tvAccountNumber.text = item.bankAccountNumber
        holder.binding.tvBankName.text = item.bankName
        holder.binding.tvBankBranch.text = item.bankBranch
        holder.binding.tvIfsc.text = item.ifscCode
        holder.binding.tvStatus.text = if (item.isCurrent == 1) "Current" else ""
        // The old listener is removed before isChecked is set, so a recycled holder does not
        // report the previous row while its state is restored.
        holder.binding.selectBank.setOnCheckedChangeListener(null)
        holder.binding.selectBank.isChecked = item.isCurrent == 1
        // Only a change to checked is reported; unchecking reports nothing, and the adapter
        // neither unchecks other rows nor changes isCurrent.
        holder.binding.selectBank.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) onBankSelectedListener?.onBankSelect(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
