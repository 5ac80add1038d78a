/*
 * Koin module wiring the settings screens: two ViewModels, the data-usage model and renderer, and
 * the user and settings use cases. Constructor references make Koin resolve each constructor
 * parameter by type from the loaded graph.
 */
package com.im.freechat.di

import com.im.freechat.domain.usecase.chat.ResyncChatsUseCase
import com.im.freechat.domain.usecase.currentuser.IsUserActive
import com.im.freechat.domain.usecase.currentuser.IsUserLoggedIn
import com.im.freechat.domain.usecase.currentuser.RenameCurrentUser
import com.im.freechat.domain.usecase.currentuser.SetAutoLoginUseCase
import com.im.freechat.domain.usecase.currentuser.SetOnlineStatusUseCase
import com.im.freechat.domain.usecase.currentuser.UpdateAvatarUseCase
import com.im.freechat.domain.usecase.currentuser.UpdateCurrentUserUseCase
import com.im.freechat.domain.usecase.settings.GetDataUsageUseCase
import com.im.freechat.domain.usecase.settings.GetNetworkUsageUseCase
import com.im.freechat.domain.usecase.settings.ResetDataUsageUseCase
import com.im.freechat.ui.settings.SettingsViewModel
import com.im.freechat.ui.settings.data_usage.DataUsageModel
import com.im.freechat.ui.settings.data_usage.DataUsageRenderer
import com.im.freechat.ui.settings.data_usage.DataUsageViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * A constructor parameter type that no loaded module registers fails when Koin resolves it at
 * runtime, not at compile time.
 */
val settingsModule = module {
    // viewModelOf scopes the instance to its ViewModelStore owner, so it outlives configuration
    // changes.
    viewModelOf(::SettingsViewModel)
    viewModelOf(::DataUsageViewModel)
    // factoryOf builds a new instance for every request, so callers do not share one object.
    factoryOf(::DataUsageModel)
    factoryOf(::DataUsageRenderer)

    factoryOf(::UpdateAvatarUseCase)
    factoryOf(::UpdateCurrentUserUseCase)
    factoryOf(::IsUserActive)
    factoryOf(::SetOnlineStatusUseCase)
    factoryOf(::IsUserLoggedIn)
    factoryOf(::SetAutoLoginUseCase)
    factoryOf(::RenameCurrentUser)
    factoryOf(::ResyncChatsUseCase)
    factoryOf(::GetDataUsageUseCase)
    factoryOf(::GetNetworkUsageUseCase)
    factoryOf(::ResetDataUsageUseCase)
}
