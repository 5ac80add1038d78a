/*
 * The signed-in user's fields live in SharedPreferences under the companion's keys, and a
 * MutableStateFlow of LoginState mirrors them; saveUser and clearSession update that flow. The
 * session counts as logged in only when the stored token is non-empty and the user id is non-zero.
 * Phone login is sendCode followed by loginWithPhone, which only returns the mapped user; the
 * caller must then store it through saveUser or markLoggedIn. logout tells the server and then
 * wipes everything except the device token. Sync time, sync cursor and the online flag share the
 * same preferences.
 */
package com.im.freechat.data

import android.content.SharedPreferences
import com.im.freechat.data.sources.api.ApiService
import com.im.freechat.data.sources.api.entities.auth.UserResponseMapper
import com.im.freechat.domain.DomainSettings
import com.im.freechat.domain.LoginRepository
import com.im.freechat.shared.entities.LoginState
import com.im.freechat.shared.entities.auth.PhoneNumber
import com.im.freechat.shared.entities.auth.UserInfo
import com.im.freechat.shared.entities.contact.UserModel
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in chat session, kept in the module's preferences; phone login and presence go to the server. */
class UserRepositoryImpl(
    private val apiService: ApiService,
    private val userResponseMapper: UserResponseMapper,
    private val preferences: SharedPreferences,
    private val domainSettings: DomainSettings,
) : LoginRepository {

    /**
     * The initial state is read once, at construction; after that, only saveUser and clearSession
     * change it.
     */
    private val loginState = MutableStateFlow(if (loggedIn()) LoginState.LOGGED_IN else LoginState.LOGGED_OUT)

    /**
     * Both parts are required, e.g. token "t1" with user id 0 gives false.
     */
    private fun loggedIn() = preferences.getString(KEY_TOKEN, "").orEmpty().isNotEmpty() && preferences.getInt(KEY_USER_ID, 0) != 0

    /**
     * Reads the stored token on every call, so a token saved later is picked up.
     */
    private fun bearer() = "Bearer " + preferences.getString(KEY_TOKEN, "").orEmpty()

    override suspend fun getUserInfo(): UserInfo {
        // check throws IllegalStateException with this message when no session is stored.
        check(loggedIn()) { "User is not logged in" }
        // The role is stored as an ordinal, and an index outside the enum falls back to NORMAL. A
        // missing expiry reads as Long.MAX_VALUE.
        return UserInfo(
            userId = preferences.getInt(KEY_USER_ID, 0),
            nickname = preferences.getString(KEY_NICKNAME, "").orEmpty(),
            avatar = preferences.getString(KEY_AVATAR, null),
            token = preferences.getString(KEY_TOKEN, "").orEmpty(),
            managementRole = UserModel.ManagementRole.entries.getOrElse(preferences.getInt(KEY_ROLE, 0)) { UserModel.ManagementRole.NORMAL },
            lastOnline = preferences.getLong(KEY_LAST_ONLINE, 0),
            bio = preferences.getString(KEY_BIO, null),
            forceSync = preferences.getBoolean(KEY_FORCE_SYNC, false),
            password = preferences.getString(KEY_PASSWORD, null),
            expireTime = preferences.getLong(KEY_EXPIRE, Long.MAX_VALUE),
        )
    }

    override suspend fun saveUser(user: UserInfo) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so loggedIn() on the next line already sees these values. putString with null removes
        // that key.
        preferences.edit()
            .putInt(KEY_USER_ID, user.userId).putString(KEY_NICKNAME, user.nickname).putString(KEY_AVATAR, user.avatar)
            .putString(KEY_TOKEN, user.token).putInt(KEY_ROLE, user.managementRole.ordinal).putLong(KEY_LAST_ONLINE, user.lastOnline)
            .putString(KEY_BIO, user.bio).putBoolean(KEY_FORCE_SYNC, user.forceSync).putString(KEY_PASSWORD, user.password)
            .putLong(KEY_EXPIRE, user.expireTime)
            .apply()
        // The state is derived from what was just saved, so saving a user with an empty token or
        // id 0 sets LOGGED_OUT.
        loginState.value = if (loggedIn()) LoginState.LOGGED_IN else LoginState.LOGGED_OUT
    }

    override suspend fun markLoggedIn(user: UserInfo) = saveUser(user)

    override suspend fun saveUserInfo(nickname: String, avatar: String?, userId: Int, role: Int, forceSync: Boolean, password: String, token: String, lastOnline: Long) {
        // The stored expiry is kept only when the same user id is saved again, e.g. stored id 5
        // with expiry 1000: saving id 5 keeps 1000, while saving id 6 gets Long.MAX_VALUE.
        val expireTime = if (preferences.getInt(KEY_USER_ID, 0) == userId) preferences.getLong(KEY_EXPIRE, Long.MAX_VALUE) else Long.MAX_VALUE
        // bio is passed as null, so saveUser removes any stored bio.
        saveUser(UserInfo(userId, nickname, avatar, token, UserModel.ManagementRole.entries.getOrElse(role) { UserModel.ManagementRole.NORMAL },
            lastOnline, null, forceSync, password, expireTime))
    }

    /**
     * Returns an empty string when no token is stored.
     */
    override suspend fun getToken(): String = preferences.getString(KEY_TOKEN, "").orEmpty()

    /**
     * Only the token is written; loginState is not recomputed.
     */
    override suspend fun setBearerToken(token: String) {
        preferences.edit().putString(KEY_TOKEN, token).apply()
    }

    override suspend fun isLoggedIn(): Boolean = loggedIn()

    /**
     * A user who never set the online flag counts as online.
     */
    override suspend fun isActive(): Boolean = loggedIn() && preferences.getBoolean(KEY_ONLINE, true)

    override suspend fun sendCode(phone: PhoneNumber) {
        // The phone is normalized by the domain settings before it is turned into the query
        // string.
        ApiCalls.body(apiService.sendCode(domainSettings.normalize(phone).toString()))
    }

    /**
     * Nothing is stored here; the pair is the mapped user and the server's is_new flag.
     */
    override suspend fun loginWithPhone(phone: PhoneNumber, countryCode: Int, deviceToken: String): Pair<UserInfo, Boolean> =
        userResponseMapper.map(ApiCalls.body(apiService.loginWithPhone(domainSettings.normalize(phone).toString(), countryCode, deviceToken)).data)

    /**
     * The device token is generated once and stored. clearSession writes it back, so it stays the
     * same across logouts.
     */
    override suspend fun deviceToken(): String = preferences.getString(KEY_DEVICE, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE, it).apply() }

    override suspend fun logout() {
        // The server is told only when a session exists; the call's result is not used.
        if (loggedIn()) ApiCalls.orNull { apiService.logout(bearer()) }
        clearSession()
    }

    override suspend fun clearSession() {
        // The device token is read before the wipe so that it can be put back.
        val device = preferences.getString(KEY_DEVICE, null)
        // SharedPreferences applies clear() before the other edits in the same editor, so the
        // device token survives regardless of call order. A null device token just leaves the key
        // absent.
        preferences.edit().clear().putString(KEY_DEVICE, device).apply()
        loginState.value = LoginState.LOGGED_OUT
    }

    override fun observeLoginState(): Flow<LoginState> = loginState

    override suspend fun getLastSyncTime(): Long = preferences.getLong(KEY_SYNC_TIME, 0)

    override suspend fun saveLastSyncTime(time: Long) { preferences.edit().putLong(KEY_SYNC_TIME, time).apply() }

    override suspend fun getSyncCursor(): Long = preferences.getLong(KEY_SYNC_CURSOR, 0)

    override suspend fun saveSyncCursor(cursor: Long) { preferences.edit().putLong(KEY_SYNC_CURSOR, cursor).apply() }

    override suspend fun setOnlineStatus(online: Boolean) {
        // The stored flag is written only after the server call returns.
        ApiCalls.body(apiService.setOnline(bearer(), online))
        preferences.edit().putBoolean(KEY_ONLINE, online).apply()
    }

    override suspend fun setAutoLogin(enabled: Boolean) { preferences.edit().putBoolean(KEY_AUTO_LOGIN, enabled).apply() }

    /**
     * These strings are the preference keys on disk; renaming one orphans the value already saved
     * under the old key.
     */
    private companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_NICKNAME = "nickname"
        const val KEY_AVATAR = "avatar"
        const val KEY_TOKEN = "token"
        const val KEY_ROLE = "role"
        const val KEY_LAST_ONLINE = "last_online"
        const val KEY_BIO = "bio"
        const val KEY_FORCE_SYNC = "force_sync"
        const val KEY_PASSWORD = "password"
        const val KEY_EXPIRE = "expire_time"
        const val KEY_DEVICE = "device_token"
        const val KEY_SYNC_TIME = "last_sync_time"
        const val KEY_SYNC_CURSOR = "sync_cursor"
        /**
         * isActive reads this key and treats it as true when absent.
         */
        const val KEY_ONLINE = "online"
        const val KEY_AUTO_LOGIN = "auto_login"
    }
}
