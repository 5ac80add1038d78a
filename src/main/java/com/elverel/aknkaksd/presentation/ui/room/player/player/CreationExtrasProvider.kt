/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the given producer when one is present
 * and otherwise falls back to the activity's default creation extras.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
