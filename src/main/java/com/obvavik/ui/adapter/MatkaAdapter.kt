/*
 * Binds each GameListData row to a card whose layout depends on the gameType string fixed at
 * construction, and opens an info dialog for a row on demand. Binding picks the time and result
 * views by gameType, colours the info icon and shows or hides the play button from the item's open
 * and close flags. A row tap or a play tap reaches the owner only through onItemClick, with the
 * bound position, and the info icon opens the dialog for the bound item.
 */
package com.obvavik.ui.adapter

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.R
import com.obvavik.data.model.response.GameListData
import com.obvavik.databinding.HomeInfoDialogBinding
import com.obvavik.databinding.MatkaItemBinding
import java.util.ArrayList
import java.util.Calendar

class MatkaAdapter(private val items: ArrayList<GameListData>, private val gameType: String) :
    RecyclerView.Adapter<MatkaAdapter.ViewHolder>() {
    /**
     * Set by the owner to receive the adapter position of a tapped row; while it is null, taps do
     * nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null

    inner class ViewHolder(var binding: MatkaItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(MatkaItemBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

        // Starline and jackpot games show a single bid time instead of open/close times
        if ((gameType == "2") || (gameType == "3")) {
            // Both branches set every visibility because holders are recycled, so a row must not
            // keep views that were shown for another game type.
            holder.binding.resultLi.visibility = View.GONE
            holder.binding.tvOtherResult.visibility = View.VISIBLE
            holder.binding.llClose.visibility = View.VISIBLE
            holder.binding.tvCloseTitle.text = context.getString(R.string.bid_time)
            // Here the single time shown is openTime, under the bid_time title.
            holder.binding.tvCloseTime.text = item.openTime
            holder.binding.tvOtherResult.text = item.result
        } else {
            holder.binding.tvCloseTitle.text = context.getString(R.string.closed_bids)
            holder.binding.tvOtherResult.visibility = View.GONE
            holder.binding.resultLi.visibility = View.VISIBLE
            holder.binding.llClose.visibility = View.VISIBLE

            holder.binding.tvOpenTime.text = item.openTime
            holder.binding.tvCloseTime.text = item.closeTime
            holder.binding.tvResult.text = item.result
        }

        // ⚙️ Game active/inactive
        if (!item.open.or(item.close)) {
            // The play button hides only when both open and close are false; for example
            // open=false, close=true still counts as active.
            holder.binding.info.setColorFilter(
                context.getColor(R.color.play_btn_color),
                android.graphics.PorterDuff.Mode.SRC_ATOP
            )
            holder.binding.btnPlay.visibility = View.GONE
            // Set end margin programmatically (1sdp)
            val params = holder.binding.tvOtherResult.layoutParams as LinearLayout.LayoutParams
            // The cast requires tvOtherResult's parent to be a LinearLayout; with the button gone
            // the result text keeps a 1sdp end gap, against 10sdp when the button is visible.
            params.marginEnd = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._1sdp)
            holder.binding.tvOtherResult.layoutParams = params

        } else {
            holder.binding.info.setColorFilter(
                Color.parseColor("#26A966"),
                android.graphics.PorterDuff.Mode.SRC_ATOP
            )
            holder.binding.btnPlay.visibility = View.VISIBLE

            // Set end margin programmatically (10sdp)
            val params = holder.binding.tvOtherResult.layoutParams as LinearLayout.LayoutParams
            params.marginEnd = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp)
            holder.binding.tvOtherResult.layoutParams = params
            holder.binding.btnPlay.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
        }

        holder.binding.tvGameName.text = item.gameProvider
        // msgColorCode must be a string Color.parseColor accepts, such as "#FF0000", or binding
        // throws.
        holder.binding.tvMessage.setTextColor(Color.parseColor(item.msgColorCode))
        holder.binding.tvMessage.text = item.message

        // ▶️ Play click
        holder.itemView.setOnClickListener { holder.binding.btnPlay.performClick() }
        // The row tap forwarded by performClick and a direct play tap both end here.
        holder.binding.btnPlay.setOnClickListener {
            onItemClick?.let {
                it(position)
            }
        }

        // ℹ️ Info Dialog
        holder.binding.info.setOnClickListener {
            showInfoDialog(context, item)
        }
    }

    /**
     * Builds a full-screen AlertDialog showing the item's bid and result times, its message and
     * today's weekday; the close icon and the OK button both dismiss it.
     */
    private fun showInfoDialog(context: Context, gameListItem: GameListData) {
        val builder = AlertDialog.Builder(context)
        val dialogView = HomeInfoDialogBinding.inflate(LayoutInflater.from(context))
        builder.setView(dialogView.root)

        // Types "2" and "3" hide the close-time block, matching the single time their rows show.
        if ((gameType == "2") || (gameType == "3")) {
            dialogView.closeLayout.visibility = View.GONE
        }

        // For gameProvider "X", type "2" gives "STARLINE X", type "3" gives "JACKPOT X", and any
        // other type gives just "X".
        val title = when (gameType) {
            "2" -> "STARLINE ${gameListItem.gameProvider}"
            "3" -> "JACKPOT ${gameListItem.gameProvider}"
            else -> gameListItem.gameProvider
        }
        dialogView.providerName.text = title
        dialogView.message.text = gameListItem.message
        // The match is case-sensitive: "Running now" gets the primary background, while "running"
        // or "Closed" gets the red one.
        if(gameListItem.message.contains("Running")){
            dialogView.message.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_primary)
        }else{
            dialogView.message.setBackgroundResource(R.drawable.background_rounded_fill_30sdp_red)
        }
        dialogView.openBidTime.text = gameListItem.openTime
        dialogView.closeBidTime.text = gameListItem.closeTime
        dialogView.openResultTime.text = gameListItem.openResultTime
        dialogView.closeResultTime.text = gameListItem.closeResultTime

        // Get current day of the week
        val calendar = Calendar.getInstance()
        // The weekday comes from the device's default time zone, so it is the local current day.
        val dayOfWeekInt = calendar.get(Calendar.DAY_OF_WEEK)

        // Convert integer day to string
        val currentDay = when (dayOfWeekInt) {
            Calendar.SUNDAY -> "Sunday"
            Calendar.MONDAY -> "Monday"
            Calendar.TUESDAY -> "Tuesday"
            Calendar.WEDNESDAY -> "Wednesday"
            Calendar.THURSDAY -> "Thursday"
            Calendar.FRIDAY -> "Friday"
            Calendar.SATURDAY -> "Saturday"
            else -> "Unknown"
        }

        // Set the current day in the TextView
        dialogView.weekDay.text = currentDay
        val dialog = builder.create()
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        dialog.window!!.setLayout(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        dialogView.close.setOnClickListener { dialog.dismiss() }
        dialogView.btnOk.setOnClickListener { dialog.dismiss() }

    }

    override fun getItemCount(): Int = items.size

}
