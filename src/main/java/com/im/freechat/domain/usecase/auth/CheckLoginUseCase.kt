/*
 * Succeeds only when the login repository reports a logged-in user; otherwise it throws a plain
 * Exception and returns nothing.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class CheckLoginUseCase(private val loginRepository: LoginRepository) :
  SuspendUseCase<Unit, Unit>() {
  override suspend fun process(input: Unit) {
    if (!loginRepository.isLoggedIn()) throw Exception("User is not logged in")
  }
}
