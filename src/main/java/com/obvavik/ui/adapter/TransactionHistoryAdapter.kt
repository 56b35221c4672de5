/*
 * Renders passbook history rows. Each UserPassBookHistoryDataRow becomes a local date, a
 * description split over two lines, the balances after and before, and a signed, coloured
 * transaction amount. All of this happens in onBindViewHolder, which reads the row at the given
 * position and writes it straight into the binding, keeping no state between binds.
 * copyToClipBoard builds a framed text summary of one transaction, puts it on the system clipboard
 * and confirms with a snackbar.
 */
package com.obvavik.ui.adapter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.R
import com.obvavik.data.model.response.UserPassBookHistoryDataRow
import com.obvavik.databinding.PassbookHistoryItemBinding
import com.task.utils.showSnackbar
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TransactionHistoryAdapter(private val items: ArrayList<UserPassBookHistoryDataRow>) :
    RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: PassbookHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PassbookHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        // The input must be ISO-8601 with exactly three millisecond digits and a literal Z, read
        // as UTC; a string in any other shape makes parse throw ParseException, and nothing here
        // catches it.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = inputFormat.parse(item.tranCreatedAt)
        // Formats on a 12-hour clock in Asia/Kolkata time; the fixed AM/PM strings keep the marker
        // in English whatever the device locale.
        val outputFormat = SimpleDateFormat("dd/MM/yyyy | hh:mm:ss a", Locale.getDefault())
        val symbols = DateFormatSymbols(Locale.getDefault())
        symbols.amPmStrings = arrayOf("AM", "PM")
        outputFormat.dateFormatSymbols = symbols
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val outputText = outputFormat.format(date)
        holder.binding.tvDate.text = outputText
        try {
            // Split the description after its last colon onto a second line
            if (item.transactionDes.contains(":")) {
                // Example: "Bet won: Game: 12" becomes "Bet won: Game:" and "12", because earlier
                // colons stay on the first line; a trailing colon leaves an empty second line.
                holder.binding.tvDescription.text =
                    item.transactionDes.subSequence(0, item.transactionDes.lastIndexOf(':') + 1)
                        .trim()
                        .toString() + "\n" + item.transactionDes.subSequence(
                        item.transactionDes.lastIndexOf(':') + 1,
                        item.transactionDes.length
                    )
                        .trim()
            } else
                holder.binding.tvDescription.text = item.transactionDes.trim()
        } catch (e: Exception) {
            // If the split throws, the whole trimmed description is shown on one line.
            holder.binding.tvDescription.text = item.transactionDes.trim()
        }

        // Amounts pass through toInt(), so no decimal part is shown; tvStatus holds the previous
        // balance here, not a status.
        holder.binding.tvCamount.text = "₹" + item.currentAmt.toInt()
        holder.binding.tvStatus.text = "₹" + item.previousAmt.toInt()

        // Type 0 shows a credit ("+", primary colour), except status 5, which shows red with no
        // sign. Type 1 shows a debit ("-", red), except status 8, which shows as a credit. Other
        // types show the unsigned amount in the same colour as tvCamount.
        if (item.tranType == 0) {
            // Example: tranType 0, status 5, amount 200 shows "₹200" in red; any other status
            // shows "+₹200" in the primary colour.
            if (item.tranStatus == 5){
                holder.binding.tvAmount.setTextColor(context.getColor(R.color.red))
                holder.binding.tvAmount.text = "₹" + item.transactionAmt.toInt()
            }else{
                holder.binding.tvAmount.setTextColor(context.getColor(R.color.primary))
                holder.binding.tvAmount.text = "+" + "₹" + item.transactionAmt.toInt()
            }

        } else if (item.tranType == 1) {
            // Example: tranType 1, status 8, amount 200 shows "+₹200" in the primary colour; any
            // other status shows "-₹200" in red.
            if (item.tranStatus == 8){
                holder.binding.tvAmount.setTextColor(context.getColor(R.color.primary))
                holder.binding.tvAmount.text = "+" + "₹" + item.transactionAmt.toInt()
            } else{
                holder.binding.tvAmount.setTextColor(context.getColor(R.color.red))
                holder.binding.tvAmount.text = "-" + "₹" + item.transactionAmt.toInt()
            }

        } else {
            // Copies tvCamount's ColorStateList so the amount goes back to the layout colour
            // instead of keeping red or primary from a recycled row.
            holder.binding.tvAmount.setTextColor(holder.binding.tvCamount.textColors)
            holder.binding.tvAmount.text = "₹" + item.transactionAmt.toInt()
        }

    }


    private fun copyToClipBoard(
        date: String,
        des: String,
        transId: String,
        transBy: String,
        status: String,
        transType: String,
        amount: String,
        context: Context,
        holder: ViewHolder
    ) {
        // Puts one "Label: value" line per field between two ruler lines, ordered date,
        // description, id, amount, by, status, type, which is not the parameter order.
        val dataToClipBoard = "======================" +
                "\nDate & Time: $date" +
                "\nDescription: $des" +
                "\nTransaction Id: $transId" +
                "\nAmt: $amount" +
                "\nTransaction By: $transBy" +
                "\nStatus: $status" +
                "\nTransaction Type: $transType" +
                "\n======================"
        // The ClipData label is "text", and the confirmation snackbar is attached to the row's
        // root view.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", dataToClipBoard)
        clipboard.setPrimaryClip(clip)
        holder.binding.root.showSnackbar("Copied to ClipBoard Successfully!", 2000)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
