/*
 * Builds an UpdateChatRequestMessageUseCase for Koin: the ChatDataSource is resolved from the
 * given Scope by its declared type and passed to the constructor, so each invoke returns a new
 * instance.
 */
package com.im.freechat.di

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.chat_request.UpdateChatRequestMessageUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory36 : Function2<Scope, ParametersHolder, UpdateChatRequestMessageUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder):
      UpdateChatRequestMessageUseCase {
    val chatDataSource: ChatDataSource = _this__single.get()
    return UpdateChatRequestMessageUseCase(chatDataSource)
  }
}
