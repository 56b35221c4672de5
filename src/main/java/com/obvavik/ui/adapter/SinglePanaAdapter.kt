/*
 * Lists SingleDigitModel entries, one row each with digit, entered points and game type, and
 * reports row taps and delete-icon taps to a single listener as adapter positions. Data comes in
 * through setItems and the listener through setOnItemClickListener, in either order; taps made
 * while no listener is set are ignored.
 */
package com.obvavik.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.R
import com.obvavik.data.model.SingleDigitModel
import com.obvavik.databinding.SinglePanaItemBinding

class SinglePanaAdapter : RecyclerView.Adapter<SinglePanaAdapter.ViewHolder>() {

    private var items = ArrayList<SingleDigitModel>()

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Keeps the caller's list object itself, not a copy, and redraws every row.
     */
    fun setItems(items: ArrayList<SingleDigitModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SinglePanaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.binding.tvSingleDigit.text = item.singleDigit.toString()
        holder.binding.tvEnterPoint.text = item.enterPoint.toString()
        holder.binding.tvGameType.text = item.gameType
        // Exact, case-sensitive match: only "Open" gets the primary color, and every other game
        // type gets the fixed hex color.
        if (item.gameType.contentEquals("Open")) {
            holder.binding.tvGameType.setTextColor(context.resources.getColor(R.color.primary))
        } else {
            holder.binding.tvGameType.setTextColor(Color.parseColor("#FF2A04"))
        }

        // position is fixed when the row is bound, and that value is what both callbacks receive.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position)
        }

        holder.binding.ivDelete.setOnClickListener {
            onItemClickListener?.onDeleteItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(var binding: SinglePanaItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onDeleteItemClick(position: Int)
    }

}
