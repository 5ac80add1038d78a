/*
 * Builds a SaveMessageUseCase for Koin: invoke pulls the ChatDataSource from the given Scope by
 * its declared type and passes it to the constructor.
 */
package com.im.freechat.di

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.messages.SaveMessageUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory20 : Function2<Scope, ParametersHolder, SaveMessageUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): SaveMessageUseCase {
    val chatDataSource: ChatDataSource = _this__single.get()
    return SaveMessageUseCase(chatDataSource)
  }
}
