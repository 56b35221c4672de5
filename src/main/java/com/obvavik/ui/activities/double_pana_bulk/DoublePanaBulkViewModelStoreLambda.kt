/*
 * Supplies the activity's ViewModelStore on each call, so ViewModels are kept per activity.
 */
package com.obvavik.ui.activities.double_pana_bulk

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DoublePanaBulkViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
