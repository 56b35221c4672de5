package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class BalanceCollector(private val viewModel: MainViewModel) : FlowCollector<Double> {

    /**
     * postValue allows emitting off the main thread, and quick values may collapse to the last
     * one.
     */
    override suspend fun emit(value: Double) {
        // Post the emitted value to the UI
        viewModel.getValueFlow.postValue(DataState.success(value))
    }
}
