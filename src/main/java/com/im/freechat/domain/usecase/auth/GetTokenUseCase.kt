/*
 * Returns the login repository's token as a suspending use case that takes no input and adds no
 * checks.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class GetTokenUseCase(private val loginRepository: LoginRepository) :
  SuspendUseCase<Unit, String>() {

  override suspend fun process(input: Unit): String = loginRepository.getToken()

}
