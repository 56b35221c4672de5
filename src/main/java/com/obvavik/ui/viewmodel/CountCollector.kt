package com.obvavik.ui.viewmodel

import com.obvavik.utils.DataState
import kotlinx.coroutines.flow.FlowCollector

class CountCollector(private val viewModel: MainViewModel) : FlowCollector<Int> {

    /**
     * postValue allows emitting off the main thread, and only the latest pending count is
     * delivered.
     */
    override suspend fun emit(value: Int) {
        // Post the emitted value to the UI
        viewModel.getChatCountFlow.postValue(DataState.success(value))
    }
}
