/*
 * Koin definitions for the conversation screen: view models go through Koin's viewModel support,
 * while the message list adapter and the use cases are factories built anew on every injection.
 */
package com.im.freechat.di

import com.im.freechat.domain.usecase.chat.ObserveTypingEventsUseCase
import com.im.freechat.domain.usecase.members.GetChatMembersUseCase
import com.im.freechat.domain.usecase.messages.DeleteMessagesUseCase
import com.im.freechat.domain.usecase.messages.ObserveMessagesUseCase
import com.im.freechat.domain.usecase.messages.SendMessageUseCase
import com.im.freechat.ui.chat.chat_selector.ChatSelectorViewModel
import com.im.freechat.ui.chat.chatdetails.ChatDetailsViewModel
import com.im.freechat.ui.chat.chatdetails.messagelist.MessageListAdapter
import com.im.freechat.ui.chat.history.HistoryTabViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/** The conversation screen and its history tabs: their view models, the message list and the use cases they take. */
val chatDetailsModule = module {
    // viewModelOf fills each constructor parameter with get(), so every parameter type must
    // resolve in the graph.
    viewModelOf(::ChatDetailsViewModel)
    // The provider object is invoked with the scope and the call's parameters; the cast checks the
    // result only at injection, where a mismatch throws ClassCastException.
    viewModel { ChatModuleViewModelOf1()(this, it) as ChatSelectorViewModel }
    viewModel { ChatModuleViewModelOf3()(this, it) as HistoryTabViewModel }
    factory { ChatModuleFactoryOf6()(this, it) as MessageListAdapter }
    factory { ChatModuleFactoryOf4()(this, it) as ObserveTypingEventsUseCase }
    factoryOf(::GetChatMembersUseCase)
    factoryOf(::ObserveMessagesUseCase)
    // No cast here, so the registered type is whatever the provider's invoke returns.
    factory { ChatModuleFactory25()(this, it) }
    factoryOf(::DeleteMessagesUseCase)
    factoryOf(::SendMessageUseCase)
}
