/*
 * Exposes a SettingsViewModel from the Koin container reached through the injected
 * ChatSessionHolder, bridging Hilt injection to Koin lookup.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.settings

import androidx.lifecycle.ViewModel
import com.im.freechat.sdk.ChatSessionHolder
import com.im.freechat.ui.settings.SettingsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.koin.core.component.get

@HiltViewModel
class SettingsViewModelProvider @Inject constructor(
    private val uiManager: ChatSessionHolder,
) : ViewModel() {

    @get:JvmName("lazyViewModel")
    private val viewModel by lazy {
        // Resolved on the first getViewModel call, then reused for this provider's lifetime.
        uiManager.get<SettingsViewModel>()
    }

    fun getViewModel(): SettingsViewModel {
        return viewModel
    }
}
