/*
 * Builds a MarkMessagesReadUseCase for Koin by resolving a LoginRepository and then a
 * ChatDataSource from the given Scope, each by its declared type, and passing both to the
 * constructor in that order.
 */
package com.im.freechat.di

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.messages.MarkMessagesReadUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory22 : Function2<Scope, ParametersHolder, MarkMessagesReadUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): MarkMessagesReadUseCase {
    val loginRepository: LoginRepository = _this__single.get()
    val chatDataSource: ChatDataSource = _this__single.get()
    return MarkMessagesReadUseCase(loginRepository, chatDataSource)
  }
}
