/*
 * Builds a BlockUserInteractor for Koin: the LoginRepository, RemoteRepository and
 * DatabaseRepository are each resolved from the given Scope by declared type and handed to the
 * constructor in that order, so every call yields a new interactor.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.contact.BlockUserInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory29 : Function2<Scope, ParametersHolder, BlockUserInteractor> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): BlockUserInteractor {
    val loginRepository: LoginRepository = _this__single.get()
    val remoteRepository: RemoteRepository = _this__single.get()
    val databaseRepository: DatabaseRepository = _this__single.get()
    return BlockUserInteractor(loginRepository, remoteRepository, databaseRepository)
  }
}
