/*
 * Renders withdrawal history rows from UserDepositHistoryDataRow entries: the date, order id,
 * amount, the receiving bank account, and a status with its own icon and colour. onBindViewHolder
 * converts the UTC creation timestamp to Asia/Kolkata time on a 12-hour clock, copies the account
 * fields, then maps the status string to a label, an icon and a colour. Each ViewHolder stores the
 * status text's original colours when it is created. The fallback branch restores them after a
 * recycled row was tinted.
 */
package com.obvavik.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.R
import com.obvavik.data.model.response.UserDepositHistoryDataRow
import com.obvavik.databinding.WithdrawFundItemBinding
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class WithdrawHistoryAdapter(private val items: ArrayList<UserDepositHistoryDataRow>) :
    RecyclerView.Adapter<WithdrawHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: WithdrawFundItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured in the constructor, before any bind changes the colour, so it holds the
         * layout's default ColorStateList.
         */
        val defaultStatusColors = binding.tvStatus.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            WithdrawFundItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        // The timestamp must have three millisecond digits and a literal Z and is read as UTC; any
        // other shape makes parse throw ParseException.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = inputFormat.parse(item.createdAt)
        // The fixed AM/PM strings below keep the marker in English on any device locale.
        val outputFormat = SimpleDateFormat("dd/MM/yyyy | hh:mm:ss a", Locale.getDefault())
        val symbols = DateFormatSymbols(Locale.getDefault())
        symbols.amPmStrings = arrayOf("AM", "PM")
        outputFormat.dateFormatSymbols = symbols
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val outputText = outputFormat.format(date)
        holder.binding.tvDate.text = outputText
        holder.binding.tvTransId.text = item.orderId
        // transAmt is appended as it is, with no toInt() step, so it shows exactly as the model's
        // string form.
        holder.binding.tvAmount.text = "₹" + item.transAmt
        // These four fields come straight from accountDetail with no formatting or masking.
        holder.binding.tvName.text = item.accountDetail.account_holder
        holder.binding.tvAccountNumber.text = item.accountDetail.account_number
        holder.binding.tvBankName.text = item.accountDetail.bank_name
        holder.binding.tvIfsc.text = item.accountDetail.ifsc

        // Status must match exactly in upper case. APPROVED and SUCCESS share the success style.
        // FAILED, DECLINED and CANCELLED share the fail style. Any other value shows the raw
        // status with no icon and the default colour.
        when(item.status) {
            "PENDING" -> {
                // Every branch sets the text, the left icon and the colour together; dropping one
                // would let a recycled row keep the previous status's icon or tint.
                holder.binding.tvStatus.text = "Pending"
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending, 0, 0, 0)
                holder.binding.tvStatus.setTextColor(context.getColor(R.color.pending))
            }
            "APPROVED" -> {
                holder.binding.tvStatus.text = "Approved"
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_successful, 0, 0, 0)
                holder.binding.tvStatus.setTextColor(context.getColor(R.color.success))
            }
            "PROCESSING" -> {
                holder.binding.tvStatus.text = "Processing"
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_progress, 0, 0, 0)
                holder.binding.tvStatus.setTextColor(context.getColor(R.color.progress))
            }
            "SUCCESS" -> {
                holder.binding.tvStatus.text = "Success"
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_successful, 0, 0, 0)
                holder.binding.tvStatus.setTextColor(context.getColor(R.color.success))
            }
            "FAILED" -> {
                holder.binding.tvStatus.text = "Failed"
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fail, 0, 0, 0)
                holder.binding.tvStatus.setTextColor(context.getColor(R.color.fail))
            }
            "DECLINED" -> {
                holder.binding.tvStatus.text = "Declined"
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fail, 0, 0, 0)
                holder.binding.tvStatus.setTextColor(context.getColor(R.color.fail))
            }
            "CANCELLED" -> {
                holder.binding.tvStatus.text = "Cancelled"
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fail, 0, 0, 0)
                holder.binding.tvStatus.setTextColor(context.getColor(R.color.fail))
            }
            else -> {
                holder.binding.tvStatus.text = item.status
                // Zero for all four sides clears any icon left by an earlier bind.
                holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.binding.tvStatus.setTextColor(holder.defaultStatusColors)
            }
        }

        // A fixed label that no field of the row changes.
        holder.binding.tvRequestType.text = "Debit"

    }


    override fun getItemCount(): Int {
        return items.size
    }

}
