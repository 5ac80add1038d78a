/*
 * Builds a ListenUserInteractor for Koin from the DatabaseRepository found in the given Scope by
 * type; each call to invoke constructs a new instance.
 */
package com.im.freechat.di

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.contact.ListenUserInteractor
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory26 : Function2<Scope, ParametersHolder, ListenUserInteractor> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): ListenUserInteractor {
    val databaseRepository: DatabaseRepository = _this__single.get()
    return ListenUserInteractor(databaseRepository)
  }
}
