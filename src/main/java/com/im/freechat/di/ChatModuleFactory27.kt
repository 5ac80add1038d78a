/*
 * Builds an UnblockUserInteractor for Koin: a RemoteRepository and then a DatabaseRepository are
 * resolved from the Scope by type and passed to the constructor in that order, remote first.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.contact.UnblockUserInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory27 : Function2<Scope, ParametersHolder, UnblockUserInteractor> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): UnblockUserInteractor {
    val remoteRepository: RemoteRepository = _this__single.get()
    val databaseRepository: DatabaseRepository = _this__single.get()
    return UnblockUserInteractor(remoteRepository, databaseRepository)
  }
}
