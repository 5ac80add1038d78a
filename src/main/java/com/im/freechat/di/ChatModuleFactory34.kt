/*
 * Builds a GetCurrentUserId for Koin: the LoginRepository is resolved from the given Scope by
 * declared type and is its only constructor argument.
 */
package com.im.freechat.di

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.currentuser.GetCurrentUserId
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory34 : Function2<Scope, ParametersHolder, GetCurrentUserId> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): GetCurrentUserId {
    val loginRepository: LoginRepository = _this__single.get()
    return GetCurrentUserId(loginRepository)
  }
}
