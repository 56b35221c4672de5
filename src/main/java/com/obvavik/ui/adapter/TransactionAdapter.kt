/*
 * Lists the transactions for one support ticket and lets the user send one of them into the
 * ticket's chat over a Socket.IO connection. Tapping a row emits a "transactionMessage" event with
 * ticketId and the row's orderId, and records the row's transId in the shared set. A second tap on
 * an id already in the set shows a snackbar instead of emitting again. The caller owns the set, so
 * the duplicate check covers every id the caller keeps in it.
 */
package com.obvavik.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvavik.data.model.response.Transactions
import com.obvavik.databinding.TransactionItemDesignBinding
import com.task.utils.showSnackbar
import io.socket.client.Socket
import org.json.JSONObject

class TransactionAdapter(
    val ticketId: Int,
    val transList: ArrayList<Transactions>,
    val set: MutableSet<String>,
    val mSocket: Socket
) :
    RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: TransactionItemDesignBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            TransactionItemDesignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = transList[position]
        holder.binding.title.text = item.orderId
        holder.binding.status.text = item.transStatus
        holder.binding.parentItem.setOnClickListener {
            // The duplicate check is keyed on transId, while the emitted payload carries orderId.
            if (set.contains(item.transId)) {
                holder.binding.root.showSnackbar(
                    "This transaction is already send",
                    2000
                )
            } else {
                set.add(item.transId)
                mSocket.emit(
                    "transactionMessage", JSONObject().apply {
                        put("ticketId", ticketId)
                        put("orderId", item.orderId)
                    })
            }

        }
        // Hides the divider only under the last row; the else branch resets it to VISIBLE because
        // a recycled holder may have been the last row before.
        if (position == transList.size - 1) {
            holder.binding.hrLine.visibility = View.GONE
        } else
            holder.binding.hrLine.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return transList.size
    }

}
