/*
 * Builds a MessageReactionUseCase for Koin: invoke looks up the ChatDataSource in the given Scope,
 * keyed by the val's declared type, and passes it to the constructor.
 */
package com.im.freechat.di

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.messages.MessageReactionUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory21 : Function2<Scope, ParametersHolder, MessageReactionUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): MessageReactionUseCase {
    val chatDataSource: ChatDataSource = _this__single.get()
    return MessageReactionUseCase(chatDataSource)
  }
}
