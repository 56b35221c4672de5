/*
 * Shows a checkable list of game providers and records the selection in providerList, the same
 * list object the caller passed in, so the caller reads the chosen provider ids from it
 * afterwards. Each bind restores a row's check state from that list and installs a listener that
 * adds or removes the row's providerId as the box is toggled.
 */
package com.obvavik.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.GameProvider
import com.obvavik.databinding.GameItemDesignBinding

class FilterGamesAdapter(
    val context: Context,
    val gameList: ArrayList<GameProvider>,
    val providerList: ArrayList<Int>
) : RecyclerView.Adapter<FilterGamesAdapter.GameViewHolder>() {

    inner class GameViewHolder(val binding: GameItemDesignBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        return GameViewHolder(GameItemDesignBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        val item = gameList[position]

        holder.binding.gameName.text = item.gameName

        // Drop the listener of a recycled row before restoring this row's checked state
        holder.binding.checkGame.setOnCheckedChangeListener(null)
        // The checked state comes only from membership in providerList, so toggles survive
        // scrolling and recycling.
        holder.binding.checkGame.isChecked = providerList.contains(item.providerId)

        holder.binding.checkGame.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                providerList.add(item.providerId)
            } else {
                providerList.remove(item.providerId)
            }
        }

        holder.binding.parentItem.setOnClickListener {
            // A tap anywhere on the row goes through the checkbox's own click handling, which
            // toggles the box and fires the listener above.
            holder.binding.checkGame.performClick()
        }
    }

    override fun getItemCount(): Int {
        return gameList.size
    }
}
