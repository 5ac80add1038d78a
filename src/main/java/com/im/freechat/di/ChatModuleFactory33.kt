/*
 * Builds a SetUserStatus for Koin: invoke resolves the LoginRepository from the given Scope by its
 * declared type and passes it in.
 */
package com.im.freechat.di

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.currentuser.SetUserStatus
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

public class ChatModuleFactory33 : Function2<Scope, ParametersHolder, SetUserStatus> {
  override fun invoke(_this__single: Scope, it: ParametersHolder): SetUserStatus {
    val loginRepository: LoginRepository = _this__single.get()
    return SetUserStatus(loginRepository)
  }
}
