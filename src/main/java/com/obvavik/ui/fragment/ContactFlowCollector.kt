/*
 * A single shared flow collector that accepts each Unit emission and discards it.
 */
package com.obvavik.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

object ContactFlowCollector : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) { }
}
