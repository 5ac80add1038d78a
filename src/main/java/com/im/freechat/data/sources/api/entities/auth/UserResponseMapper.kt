package com.im.freechat.data.sources.api.entities.auth

import com.im.freechat.data.openapigen.models.User
import com.im.freechat.shared.entities.auth.UserInfo
import com.im.freechat.shared.entities.contact.UserModel
import com.squareup.moshi.Json

/** The answer to a phone login: the user, its token and whether the account was just made. */
data class LoginResponse(
    @Json(name = "code") val code: Int = 0,
    @Json(name = "msg") val msg: String = "ok",
    @Json(name = "data") val data: LoginData,
)

data class LoginData(
    @Json(name = "user") val user: User,
    @Json(name = "token") val token: String,
    @Json(name = "is_new") val isNew: Boolean = false,
)

/** The server's login answer to the session's user. */
class UserResponseMapper {
    fun map(data: LoginData): Pair<UserInfo, Boolean> = UserInfo(
        userId = data.user.id,
        nickname = data.user.name,
        avatar = data.user.avatar,
        token = data.token,
        managementRole = UserModel.ManagementRole.entries.getOrElse(data.user.role ?: 0) { UserModel.ManagementRole.NORMAL },
        lastOnline = data.user.lastSeenAt ?: 0L,
        bio = data.user.bio,
    ) to data.isNew
}
