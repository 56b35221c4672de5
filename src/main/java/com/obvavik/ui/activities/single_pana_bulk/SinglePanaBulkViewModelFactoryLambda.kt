/*
 * Supplies the activity's default ViewModel factory, read on each invocation rather than captured
 * at construction.
 */
package com.obvavik.ui.activities.single_pana_bulk

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SinglePanaBulkViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
