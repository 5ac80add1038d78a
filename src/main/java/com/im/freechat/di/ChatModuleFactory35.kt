/*
 * Builds an ObserveUnreadCountUseCase for Koin: invoke looks up the DatabaseRepository in the
 * given Scope by its declared type and constructs the use case with it.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.chat.ObserveUnreadCountUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory35 : Function2<Scope, ParametersHolder, ObserveUnreadCountUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): ObserveUnreadCountUseCase {
    val databaseRepository: DatabaseRepository = _this__single.get()
    return ObserveUnreadCountUseCase(databaseRepository)
  }
}
