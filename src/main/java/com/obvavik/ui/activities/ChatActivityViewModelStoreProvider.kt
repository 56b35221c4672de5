/*
 * Returns the activity's ViewModelStore, so view models looked up through it live in the
 * activity's store.
 */
package com.obvavik.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ChatActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
