/*
 * Renders withdrawal fund-request rows with a formatted timestamp, the request id and a rupee
 * amount. The caller owns the list and must notify the adapter of changes.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.FundRequestRows
import com.obvavik.databinding.WithdrawFundItemBinding
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class FundHistoryAdapter(private val items: ArrayList<FundRequestRows>) :
    RecyclerView.Adapter<FundHistoryAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: WithdrawFundItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            WithdrawFundItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        // tran_created_at must be non-null and match the UTC pattern with milliseconds and a
        // literal Z, or binding throws. The UTC zone set above is what makes the parsed instant
        // correct.
        val date = simpleDateFormat.parse(item.tran_created_at!!)
        // Unlike the deposit list, seconds are left out and the AM/PM text follows the device
        // locale. Times shift to Asia/Kolkata, so 12:00 UTC shows as 05:30 PM.
        val simpleDateFormat2 =
            SimpleDateFormat("dd-MM-yyyy | hh:mm a", Locale.getDefault())
        simpleDateFormat2.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val dateFormatted = simpleDateFormat2.format(date)

        holder.binding.tvDate.text = dateFormatted
        holder.binding.tvTransId.text = item.id
        holder.binding.tvAmount.text = "₹${item.transaction_amt}"
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
