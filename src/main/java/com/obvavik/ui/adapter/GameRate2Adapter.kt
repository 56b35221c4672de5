/*
 * Supplies a RecyclerView with one GameRate2ItemBinding row per entry of a list of nullable
 * strings, so the row count always equals the list size.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.databinding.GameRate2ItemBinding

class GameRate2Adapter(private val items: List<String?>) : RecyclerView.Adapter<GameRate2Adapter.ViewHolder>() {
    inner class ViewHolder(var binding: GameRate2ItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The parent supplies the layout params, but attachToRoot is false because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GameRate2ItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context

    }

    override fun getItemCount(): Int {
        return items.size
    }
}
