/*
 * Shows game rate rows on the home screen as a rate name and the rate as a whole number.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.GameRateRow
import com.obvavik.databinding.GameRateHomeItemBinding

class GameRateHomeAdapter(
    private val items: ArrayList<GameRateRow>, private val gameType: String
) :
    RecyclerView.Adapter<GameRateHomeAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: GameRateHomeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    var onItemClick: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GameRateHomeItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.binding.tvRateName.text = item.rateName

        // toInt truncates toward zero, so a rate of 9.5 shows as 9 and 10.0 as 10. Unlike
        // GameAdapter, no fractional rate is ever shown here.
        holder.binding.tvRate.text = item.rate.toInt().toString()
    }


    override fun getItemCount(): Int {
        return items.size
    }
}
