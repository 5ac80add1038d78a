/*
 * Supplies Koin with a ChatSelectorViewModel, returned as ViewModel, built from the
 * ObserveChatListUseCase resolved in the given scope; that use case must itself be registered for
 * creation to succeed.
 */
package com.im.freechat.di

import androidx.lifecycle.ViewModel
import com.im.freechat.domain.usecase.chat.ObserveChatListUseCase
import com.im.freechat.ui.chat.chat_selector.ChatSelectorViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ChatModuleViewModelOf1 : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel = ChatSelectorViewModel(p1.get<ObserveChatListUseCase>())
}
