/*
 * Builds a SendMediaMessageUseCase for Koin: invoke resolves a LoginRepository and a
 * ChatDataSource from the given Scope by their declared types, then constructs the use case with
 * them in that order.
 */
package com.im.freechat.di

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.messages.SendMediaMessageUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory24 : Function2<Scope, ParametersHolder, SendMediaMessageUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): SendMediaMessageUseCase {
    val loginRepository: LoginRepository = _this__single.get()
    val chatDataSource: ChatDataSource = _this__single.get()
    return SendMediaMessageUseCase(loginRepository, chatDataSource)
  }
}
