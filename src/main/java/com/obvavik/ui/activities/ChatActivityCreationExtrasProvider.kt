/*
 * Supplies CreationExtras for view-model creation from the given producer, or from the activity's
 * default extras as a fallback.
 */
package com.obvavik.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ChatActivityCreationExtrasProvider(
   private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The fallback is used both when no producer is given and when the producer returns null.
        return extrasProducer?.invoke() ?: run {
            activity.defaultViewModelCreationExtras
        }
        }
}
