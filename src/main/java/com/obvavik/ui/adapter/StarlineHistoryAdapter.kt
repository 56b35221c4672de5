/*
 * Shows a read-only list of bid history rows with game type, digit, points, bid id, a formatted
 * creation time, the game name with its session, the bid date and a colored status message. All
 * formatting is done in onBindViewHolder from each row's raw strings and status code.
 */
package com.obvavik.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.UserBidsHistoryRows
import com.obvavik.databinding.StarlineBidHistoryItemBinding
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class StarlineHistoryAdapter(private val items: ArrayList<UserBidsHistoryRows>) :
    RecyclerView.Adapter<StarlineHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StarlineBidHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        holder.binding.tvGameType.text = item.game_type_title
        holder.binding.tvDigit.text = item.bid_digit
        holder.binding.tvPoints.text = item.bid_amount.toString()
        holder.binding.tvBigId.text = item.bid_id

        // bid_created_at must match this pattern, including milliseconds and a literal Z. The
        // parser's zone is set to UTC so the digits are read as UTC rather than device time.
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = utcFormat.parse(item.bid_created_at)

        val outputFormatter =
            SimpleDateFormat("dd/MM/yyyy | hh:mm:ss a", Locale.getDefault())

        val symbols =
            DateFormatSymbols(Locale.getDefault()) // Get current locale's date/time symbols
        symbols.amPmStrings = arrayOf("AM", "PM") // Set custom AM/PM strings

        outputFormatter.dateFormatSymbols = symbols // Apply custom AM/PM strings
        // The output is always in Asia/Kolkata time, five and a half hours ahead of UTC, whatever
        // the device zone. A creation time of 18:45:00 UTC therefore shows as 12:15:00 AM under
        // the next day's date.
        outputFormatter.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val formattedDate = outputFormatter.format(date)
        holder.binding.tvTransTime.text = formattedDate

        holder.binding.tvBidTime.text = item.game_name + " (" + item.game_session + ")"

        // bid_date is a plain day, and parsing and formatting both use the device's default zone,
        // so the same day comes out, only reordered to day/month/year.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val date2 = inputFormat.parse(item.bid_date)

        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val formattedDate2 = outputFormat.format(date2)
        holder.binding.tvBidDate.text = formattedDate2

        // Status 0 shows a waiting message, 1 a win with bid_win_points after a rupee sign, 2 a
        // loss and 3 a refund to the wallet.
        if (item.bid_status == 0) {
            holder.binding.tvBidStatus.text = "Best of Luck ⏳"
            holder.binding.tvBidStatus.setTextColor(Color.parseColor("#ffaa1d"))
        } else if (item.bid_status == 1) {
            val formattedPrice = "₹" + item.bid_win_points
            holder.binding.tvBidStatus.text =
                "Congratulations 🎉 [ $formattedPrice ] You win in this Bid"
            holder.binding.tvBidStatus.setTextColor(Color.parseColor("#28a745"))
        } else if (item.bid_status == 2) {
            holder.binding.tvBidStatus.text = "Better Luck Next Time 👎🏻"
            holder.binding.tvBidStatus.setTextColor(Color.parseColor("#ff0000"))
        } else if (item.bid_status == 3) {
            holder.binding.tvBidStatus.text = "Bid was reverted to Wallet"
            // This restores the colors captured when the holder was built, undoing a tint left on
            // this recycled view by an earlier status 0, 1 or 2 bind.
            holder.binding.tvBidStatus.setTextColor(holder.defaultStatusColors)
        }


    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val binding: StarlineBidHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Read once at creation, before any bind has changed tvBidStatus, so it holds the layout's
         * own text colors.
         */
        val defaultStatusColors = binding.tvBidStatus.textColors
    }

}
