/*
 * Builds an ObserveChatsUseCase for Koin: the DatabaseRepository is resolved from the given Scope
 * by its declared type and passed to the constructor.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.members.ObserveChatsUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory31 : Function2<Scope, ParametersHolder, ObserveChatsUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): ObserveChatsUseCase {
    val databaseRepository: DatabaseRepository = _this__single.get()
    return ObserveChatsUseCase(databaseRepository)
  }
}
