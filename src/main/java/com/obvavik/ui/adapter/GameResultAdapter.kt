package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.GameResultMarketRow
import com.obvavik.databinding.GameResultItemBinding

/**
 * One day's results, a row per game. A market shows "open pana-digit" then "close digit-pana"
 * (e.g. 123-67-890), a starline game its open pana-digit, a jackpot game its jodi; a part not yet
 * declared shows as stars.
 */
class GameResultAdapter(private val items: ArrayList<GameResultMarketRow>, private val game: String) :
    RecyclerView.Adapter<GameResultAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: GameResultItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(GameResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val open = item.oIsDeclare == "1"
        val close = item.cIsDeclare == "1"
        holder.binding.tvGameName.text = item.gameName
        holder.binding.tvTime.text = if (game == "market") "${item.OBT} - ${item.CBT}" else item.OBT
        holder.binding.tvResult.text = when (game) {
            "market" -> (if (open) "${item.oWinningFamily}-${item.oWinningDigit}" else "***-*") +
                (if (close) "${item.cWinningDigit}-${item.cWinningFamily}" else "*-***")
            "starline" -> if (open) "${item.oWinningFamily}-${item.oWinningDigit}" else "***-*"
            else -> if (open && close) item.oWinningDigit + item.cWinningDigit else "**"
        }
    }

    override fun getItemCount() = items.size
}
