/*
 * Stores the bearer token, fetches the user by id, saves the user's profile, then caches the saved
 * info in the database. Any failing step throws out of process; otherwise process returns true.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.LoginRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import kotlinx.coroutines.delay

class LoginSyncUseCase(
  private val loginRepository: LoginRepository,
  private val syncRepository: ChatDataSource,
  private val databaseRepository: DatabaseRepository,
) : SuspendUseCase<LoginSyncUseCase.LoginSyncParams, Boolean>() {

  override suspend fun process(input: LoginSyncParams): Boolean {
    loginRepository.setBearerToken(input.bearerToken)

    delay(50)

    val user = syncRepository.getUser(input.userId)

    loginRepository.saveUserInfo(
      user.nickname,
      user.avatar,
      user.userId,
      input.role ?: user.managementRole.ordinal,
      input.forceSync,
      "123456",
      input.bearerToken,
      user.lastOnline
    )

    // Reads the info back so the cache gets the record the repository built, not the raw fetched
    // user.
    val userInfo = loginRepository.getUserInfo()
    databaseRepository.cacheUserInfo(userInfo)

    loginRepository.isLoggedIn()
    return true
  }

  class LoginSyncParams(
    val userId: Int,
    val role: Int?,
    val forceSync: Boolean,
    val bearerToken: String
  )
}
