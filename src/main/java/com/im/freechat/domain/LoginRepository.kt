/*
 * Session contract in which most convenience members resolve to a few abstract ones: every user
 * accessor reads getUserInfo, updateToken goes through setBearerToken and saveCurrentUser through
 * saveUser. Only the abstract members need implementing.
 */
package com.im.freechat.domain

import com.im.freechat.shared.entities.LoginState
import com.im.freechat.shared.entities.auth.PhoneNumber
import com.im.freechat.shared.entities.auth.UserInfo
import kotlinx.coroutines.flow.Flow

/** The signed-in session: user, token, login state and sync marks. Several names share one role. */
interface LoginRepository {
    suspend fun getUserInfo(): UserInfo
    suspend fun currentUser(): UserInfo = getUserInfo()
    suspend fun getCurrentUser(): UserInfo = getUserInfo()
    /**
     * Loads the whole UserInfo on each call and takes its userId; currentUserId goes through here
     * too.
     */
    suspend fun getCurrentUserId(): Int = getUserInfo().userId
    suspend fun currentUserId(): Int = getCurrentUserId()
    suspend fun saveUser(user: UserInfo)
    suspend fun saveCurrentUser(user: UserInfo) = saveUser(user)
    suspend fun markLoggedIn(user: UserInfo)
    suspend fun saveUserInfo(nickname: String, avatar: String?, userId: Int, role: Int, forceSync: Boolean, password: String, token: String, lastOnline: Long)
    suspend fun getToken(): String
    suspend fun setBearerToken(token: String)
    suspend fun updateToken(token: String) = setBearerToken(token)
    suspend fun isLoggedIn(): Boolean
    suspend fun isActive(): Boolean
    /**
     * Throws IllegalStateException when isLoggedIn returns false, so callers can put it before
     * work that needs a session.
     */
    suspend fun ensureValidSession() { if (!isLoggedIn()) throw IllegalStateException("User is not logged in") }
    suspend fun sendCode(phone: PhoneNumber)
    suspend fun loginWithPhone(phone: PhoneNumber, countryCode: Int, deviceToken: String): Pair<UserInfo, Boolean>
    suspend fun deviceToken(): String
    suspend fun logout()
    suspend fun clearSession()
    fun observeLoginState(): Flow<LoginState>
    suspend fun getLastSyncTime(): Long
    suspend fun saveLastSyncTime(time: Long)
    suspend fun getSyncCursor(): Long
    suspend fun saveSyncCursor(cursor: Long)
    suspend fun setOnlineStatus(online: Boolean)
    /**
     * 0 maps to false; any other value, negative ones included, maps to true.
     */
    suspend fun setOnlineStatus(status: Int) = setOnlineStatus(status != 0)
    suspend fun setAutoLogin(enabled: Boolean)
}
