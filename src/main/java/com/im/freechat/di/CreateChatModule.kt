/*
 * Declares the Koin bindings for the group-chat creation screens and exposes them through
 * getChatModule.
 */
package com.im.freechat.di

import com.im.freechat.domain.usecase.chat.CreateGroupChatUseCase
import com.im.freechat.ui.create.choosemember.ChooseMemberArgs
import com.im.freechat.ui.create.choosemember.ChooseMemberViewModel
import com.im.freechat.ui.create.namegroup.NameGroupResources
import com.im.freechat.ui.create.namegroup.NameGroupViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val chatModule = module {
    viewModel {
        ChooseMemberViewModel(get())
    }
    // Registered as a plain factory rather than a viewModel, so every lookup builds a new
    // instance.
    factory {
        NameGroupViewModel(get(), get())
    }
    factory {
        CreateGroupChatUseCase(get(), get(), get())
    }

    factory { NameGroupResources(get()) }
    // The caller must pass at least one parameter; the first becomes ChooseMemberArgs.
    factory {params ->
        ChooseMemberArgs(params[0])
    }
}

fun getChatModule(): Module = chatModule
