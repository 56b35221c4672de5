/*
 * Supplies CreationExtras for a ViewModel lookup, using the given producer's result when one
 * exists and otherwise the activity's default extras.
 */
package com.obvavik.ui.activities.choice_pana_spdp

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ChoicePanaSPDPCreationExtrasLambda(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
