/*
 * Binds each element of the JsonArray as a market row showing provider_name. addType sets which
 * chart a tap opens and rebinds every row, and the tapped row's chart URL goes out as an
 * ACTION_VIEW intent.
 */
package com.obvavik.ui.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.obvavik.databinding.ChartItemBinding

/**
 * One row per market of the chart response; a tap opens that market's jodi chart (tab index 0)
 * or pana chart (index 1).
 */
class ChartAdapter(private val activity: Activity, private val items: JsonArray) :
    RecyclerView.Adapter<ChartAdapter.ViewHolder>() {
    private var gameType = "market"
    /**
     * 0 picks jodi_chart; every other value picks pana_chart.
     */
    private var index = 0

    inner class ViewHolder(var binding: ChartItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun addType(gameType: String, index: Int) {
        this.gameType = gameType
        this.index = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ChartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each element must be a JSON object with a string provider_name, or the bind throws.
        val item = items[position].asJsonObject
        holder.binding.providerName.text = item["provider_name"].asString
        holder.binding.root.setOnClickListener {
            // index is read at tap time, so after addType("market", 1) a tap on any row opens its
            // pana_chart.
            val chart = item[if (index == 0) "jodi_chart" else "pana_chart"].asString
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(chart)))
        }
    }

    override fun getItemCount(): Int {
        return items.size()
    }
}
