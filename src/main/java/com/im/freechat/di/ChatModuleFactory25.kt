/*
 * Builds a MessageForwardUseCase2 for Koin: the DatabaseRepository is looked up in the given Scope
 * by its declared type and is the only constructor argument.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.messages.MessageForwardUseCase2
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory25 : Function2<Scope, ParametersHolder, MessageForwardUseCase2> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): MessageForwardUseCase2 {
    val databaseRepository: DatabaseRepository = _this__single.get()
    return MessageForwardUseCase2(databaseRepository)
  }
}
