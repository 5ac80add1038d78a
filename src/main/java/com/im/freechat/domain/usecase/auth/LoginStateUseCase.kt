/*
 * Returns the login repository's LoginState flow unchanged, so collectors see exactly the values
 * that observeLoginState emits.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.LoginState
import kotlinx.coroutines.flow.Flow

class LoginStateUseCase(private val loginRepository: LoginRepository) : FlowUseCase<Unit, LoginState>() {
  override suspend fun createFlow(input: Unit): Flow<LoginState> = loginRepository.observeLoginState()
}
