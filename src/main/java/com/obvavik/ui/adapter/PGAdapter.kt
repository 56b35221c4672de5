package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.AllPG
import com.obvavik.databinding.PgProviderItemDesignBinding
import java.util.ArrayList

/**
 * Lists payment gateways by gateWayName and reports the row whose select button becomes checked.
 */
class PGAdapter : RecyclerView.Adapter<PGAdapter.PGViewHolder>() {
    var list = ArrayList<AllPG>()
    private var currentPosition = -1
    private var onItemClickListener: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItemSelect(position: Int)
    }

    fun setItems(list: ArrayList<AllPG>) {
        // Keeps the caller's list reference rather than a copy, then rebinds every row.
        this.list = list
        currentPosition = -1
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.onItemClickListener = listener
    }

    inner class PGViewHolder(val binding: PgProviderItemDesignBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PGViewHolder {
        val binding = PgProviderItemDesignBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PGViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PGViewHolder, position: Int) {
        val item = list[position]
        holder.binding.providerName.text = item.gateWayName
        // Only the row at currentPosition shows checked. The listener is cleared first, so setting
        // isChecked here reports nothing.
        holder.binding.selectBtn.setOnCheckedChangeListener(null)
        holder.binding.selectBtn.isChecked = position == currentPosition
        // Only a change to checked is reported; unchecking calls nothing. The position is the one
        // captured at bind time. Checking a row unchecks the one checked before.
        holder.binding.selectBtn.setOnCheckedChangeListener { _, isChecked ->
            val previous = currentPosition
            currentPosition = if (isChecked) position else -1
            if(isChecked){
                if (previous >= 0) notifyItemChanged(previous)
                onItemClickListener?.onItemSelect(position)
            }
        }

    }
}
