/*
 * Collects each emitted balance into the activity's balance label and its string field.
 */
package com.obvavik.ui.activities.single_pana_bulk

import kotlinx.coroutines.flow.FlowCollector

class SinglePanaBulkBalanceCollector(private val activity: SinglePanaBulkActivity) : FlowCollector<Double> {
    override suspend fun emit(value: Double) {
        // Default Double formatting applies, so 250.0 shows as ₹250.0.
        activity.binding.tvBalance.text = "₹$value"
        activity.totalBalance = value.toString()
    }
}
