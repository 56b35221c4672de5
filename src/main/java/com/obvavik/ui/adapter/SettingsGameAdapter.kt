/*
 * Lists NotificationProvider entries, each with a title and an on/off switch, and forwards switch
 * changes to an OnNotificationSwitchChange listener with the provider id, the new state and the
 * item's gameNotification flag. Binding sets the switch from providerNotification while the
 * listener is detached, so binding itself never triggers the callback.
 * setOnNotificationSwitchChange must be called before any toggle, otherwise the callback's !!
 * throws NullPointerException.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.NotificationProvider
import com.obvavik.databinding.RowSettingGameBinding
import java.util.ArrayList

class SettingsGameAdapter(private val items: ArrayList<NotificationProvider>) :
    RecyclerView.Adapter<SettingsGameAdapter.ViewHolder>() {
    private var onNotificationSwitchChange: OnNotificationSwitchChange? = null

    interface OnNotificationSwitchChange {
        fun onSwitchChange(providerId: Int, status: Boolean, mainStatus: Boolean)
    }

    inner class ViewHolder(var binding: RowSettingGameBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(RowSettingGameBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding

        binding.tvTitle.text = item.providerName


        // Remove listener temporarily before changing checked state
        binding.switchNotification.setOnCheckedChangeListener(null)

        // Set the switch to the correct state
        binding.switchNotification.isChecked = item.providerNotification

        // Set the listener again after state is correct
        binding.switchNotification.setOnCheckedChangeListener { compoundButton, b ->
            if (!item.gameNotification) {
                // With gameNotification false the switch is forced off; a turn-on then returns
                // below, so onSwitchChange never gets status true for such an item, while a
                // turn-off still reports (providerId, false, false).
                binding.switchNotification.setChecked(false);
                if (b) return@setOnCheckedChangeListener
            }
            onNotificationSwitchChange!!.onSwitchChange(item.providerId, b, item.gameNotification)
        }

        // Hide divider for the last item
        if (position == items.size - 1) {
            binding.hrLine.visibility = View.GONE
        } else {
            binding.hrLine.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setOnNotificationSwitchChange(onNotificationSwitchChange: OnNotificationSwitchChange) {
        this.onNotificationSwitchChange = onNotificationSwitchChange
    }
}
