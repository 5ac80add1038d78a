/*
 * A function object that returns the activity's ViewModelStore on each call, so the ViewModels it
 * holds are scoped to that activity.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
