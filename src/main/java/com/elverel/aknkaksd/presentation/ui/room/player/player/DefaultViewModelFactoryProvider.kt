/*
 * A function object that returns the activity's default ViewModelProvider.Factory, reading it
 * again on every call instead of capturing it once.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
