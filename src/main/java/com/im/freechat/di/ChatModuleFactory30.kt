/*
 * Builds an UnblockUserUseCase for Koin: invoke resolves a LoginRepository, a RemoteRepository and
 * a DatabaseRepository from the given Scope by their declared types and passes them to the
 * constructor in that order.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.contact.UnblockUserUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory30 : Function2<Scope, ParametersHolder, UnblockUserUseCase> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): UnblockUserUseCase {
    val loginRepository: LoginRepository = _this__single.get()
    val remoteRepository: RemoteRepository = _this__single.get()
    val databaseRepository: DatabaseRepository = _this__single.get()
    return UnblockUserUseCase(loginRepository, remoteRepository, databaseRepository)
  }
}
