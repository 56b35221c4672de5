/*
 * Returns the activity's default ViewModelProvider.Factory, which it reads when invoked rather
 * than when this object is built.
 */
package com.obvavik.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ChatActivityViewModelDefaultFactory(
   private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
