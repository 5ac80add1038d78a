/*
 * Holds sign-in values: a phone number printed in international form and the session's user
 * record, which converts to a contact.
 */
package com.im.freechat.shared.entities.auth

import com.im.freechat.shared.entities.contact.UserModel

data class PhoneNumber(val countryCode: Int, val number: String) {
    /**
     * No separator is inserted: PhoneNumber(1, "5550100") prints "+15550100".
     */
    override fun toString() = "+$countryCode$number"
}

/** The signed-in user as the session keeps it. */
data class UserInfo(
    val userId: Int,
    val nickname: String,
    val avatar: String?,
    val token: String,
    val managementRole: UserModel.ManagementRole = UserModel.ManagementRole.NORMAL,
    val lastOnline: Long = 0L,
    val bio: String? = null,
    val forceSync: Boolean = false,
    val password: String? = null,
    val expireTime: Long = 0L,
) {
    /**
     * token, password, forceSync and expireTime are dropped; the contact is flagged isCurrentUser,
     * and its blocked and following flags keep their false defaults.
     */
    fun asContact() = UserModel(userId, nickname, avatar, managementRole, lastOnline, bio, isCurrentUser = true)
}
