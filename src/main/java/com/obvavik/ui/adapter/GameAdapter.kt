/*
 * Lists game rate rows as a name and a rate, showing whole-number rates as integers.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.GameRateRow
import com.obvavik.databinding.GameRateItemBinding

class GameAdapter(private val items: ArrayList<GameRateRow>) :
    RecyclerView.Adapter<GameAdapter.ViewHolder>() {
    inner class ViewHolder( var binding: GameRateItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GameRateItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.binding.tvTitle.text = item.rateName

        // The choice is made on the rate's string form: 10.0 gives "10" and 9.5 stays "9.5". toInt
        // is reached only when the fraction is zero, so no value is lost, and any string without a
        // trailing ".0" is shown unchanged.
        val rate = item.rate.toString()
        // Whole rates are shown without the trailing ".0"
        if (rate.endsWith(".0")) {
            holder.binding.tvRate.text = "${item.rate.toInt()}"
        } else {
            holder.binding.tvRate.text = item.rate.toString()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
