package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.GameResultMarketRow
import com.obvavik.databinding.GameResultItemBinding

/**
 * One row per game of the day: its name, its bid times and its result as the game shows it
 * ("market": open pana-digit and close digit-pana, "starline": the one pana-digit, "jackpot": the
 * jodi). A part not declared yet shows as stars.
 */
class GameResultAdapter(private val items: ArrayList<GameResultMarketRow>, private val game: String) :
    RecyclerView.Adapter<GameResultAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GameResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val open = item.oIsDeclare == "1"
        val close = item.cIsDeclare == "1"
        holder.binding.tvGameName.text = item.gameName
        holder.binding.tvResult.text = when (game) {
            "starline" -> if (open) "${item.oWinningFamily}-${item.oWinningDigit}" else "***-*"
            "jackpot" -> if (open && close) item.oWinningDigit + item.cWinningDigit else "**"
            else -> (if (open) "${item.oWinningFamily}-${item.oWinningDigit}" else "***-*") +
                    (if (close) "${item.cWinningDigit}-${item.cWinningFamily}" else "*-***")
        }
        holder.binding.tvTime.text = if (game == "market") "${item.OBT} - ${item.CBT}" else item.OBT
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(val binding: GameResultItemBinding) : RecyclerView.ViewHolder(binding.root)
}
