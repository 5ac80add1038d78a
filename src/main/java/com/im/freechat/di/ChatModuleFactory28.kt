/*
 * Builds a FollowUserInteractor for Koin: invoke resolves LoginRepository, RemoteRepository and
 * DatabaseRepository from the given Scope, each by its declared type, and passes all three to the
 * constructor in that order; a missing definition makes resolution fail.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.RemoteRepository
import com.im.freechat.domain.usecase.contact.FollowUserInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory28 : Function2<Scope, ParametersHolder, FollowUserInteractor> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): FollowUserInteractor {
    val loginRepository: LoginRepository = _this__single.get()
    val remoteRepository: RemoteRepository = _this__single.get()
    val databaseRepository: DatabaseRepository = _this__single.get()
    return FollowUserInteractor(loginRepository, remoteRepository, databaseRepository)
  }
}
