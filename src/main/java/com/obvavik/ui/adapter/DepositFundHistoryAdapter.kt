/*
 * Renders each deposit-history row as a list item with a timestamp in Asia/Kolkata time, the order
 * id, a rupee amount, a status label with icon and color, and a fixed request type. The adapter
 * reads items only by position, so the caller owns the list and must notify the adapter after
 * changing it. Each bind parses createdAt as a UTC instant and reformats it. It then picks the
 * status look from a fixed set of server status strings, or falls back to the raw status with the
 * layout's default look.
 */
package com.obvavik.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.R
import com.obvavik.data.model.response.UserDepositHistoryDataRow
import com.obvavik.databinding.DepositFundHistoryItemBinding
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DepositFundHistoryAdapter(private val items: ArrayList<UserDepositHistoryDataRow>) :
    RecyclerView.Adapter<DepositFundHistoryAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: DepositFundHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder from the freshly inflated layout, before any bind recolors it,
         * so the fallback status branch can restore the original text colors on a recycled row
         * that earlier showed a colored status.
         */
        val statusColors = binding.tvStatus.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositFundHistoryAdapter.ViewHolder {
        return ViewHolder(
            DepositFundHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DepositFundHistoryAdapter.ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        // The quoted 'Z' is matched as a literal letter, not as a zone offset, so the UTC zone set
        // next is what makes the parsed instant correct. Parsing throws if createdAt lacks the
        // milliseconds part, and the !! throws if createdAt is null.
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = simpleDateFormat.parse(item.createdAt!!)
        // Converts the instant to Asia/Kolkata time (UTC+5:30), so a createdAt time of
        // 12:00:00.000 UTC shows as 05:30:00 PM, and UTC times from 18:30 on roll over to the next
        // day.
        val simpleDateFormat2 =
            SimpleDateFormat("dd/MM/yyyy | hh:mm:ss a", Locale.getDefault())
        val format =
            DateFormatSymbols(Locale.getDefault())
        // Keeps the meridiem marker as AM/PM whatever the device locale, since the default
        // locale's symbols may use other text.
        format.amPmStrings = arrayOf("AM", "PM")
        simpleDateFormat2.dateFormatSymbols = format
        simpleDateFormat2.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val dateFormatted = simpleDateFormat2.format(date)

        holder.binding.tvDate.text = dateFormatted
        holder.binding.tvTransId.text = item.orderId
        holder.binding.tvAmount.text = "₹${item.transAmt}"

        // Statuses are compared as exact, case-sensitive strings. APPROVED and SUCCESS share the
        // success icon and color, and FAILED, DECLINED and CANCELLED share the fail ones.
        if (item.status == "PENDING") {
            holder.binding.tvStatus.text = "Pending"
            holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_pending,
                0,
                0,
                0
            )
            holder.binding.tvStatus.setTextColor(context.getColor(R.color.pending))

        } else if (item.status == "APPROVED") {
            holder.binding.tvStatus.text = "Approved"
            holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_successful,
                0,
                0,
                0
            )
            holder.binding.tvStatus.setTextColor(context.getColor(R.color.success))

        } else if (item.status == "PROCESSING") {
            holder.binding.tvStatus.text = "Processing"
            holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_progress,
                0,
                0,
                0
            )
            holder.binding.tvStatus.setTextColor(context.getColor(R.color.progress))

        } else if (item.status == "SUCCESS") {
            holder.binding.tvStatus.text = "Success"
            holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_successful,
                0,
                0,
                0
            )
            holder.binding.tvStatus.setTextColor(context.getColor(R.color.success))

        } else if (item.status == "FAILED") {
            holder.binding.tvStatus.text = "Failed"
            holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_fail,
                0,
                0,
                0
            )
            holder.binding.tvStatus.setTextColor(context.getColor(R.color.fail))

        } else if (item.status == "DECLINED") {
            holder.binding.tvStatus.text = "Declined"
            holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_fail,
                0,
                0,
                0
            )
            holder.binding.tvStatus.setTextColor(context.getColor(R.color.fail))

        } else if (item.status == "CANCELLED") {
            holder.binding.tvStatus.text = "Cancelled"
            holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_fail,
                0,
                0,
                0
            )
            holder.binding.tvStatus.setTextColor(context.getColor(R.color.fail))
        } else {
            // Any other status is shown as its raw text, with icons cleared and the saved default
            // colors restored, so no earlier row's styling carries over through recycling.
            holder.binding.tvStatus.text = item.status
            holder.binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            holder.binding.tvStatus.setTextColor(holder.statusColors)
        }

        // Every row is labeled Credit, whatever its status.
        holder.binding.tvRequestType.text = "Credit"
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
