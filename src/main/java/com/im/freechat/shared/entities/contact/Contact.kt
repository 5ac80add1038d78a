/*
 * Describes users and relation kinds. UserModel derives a display name, a service flag and a
 * detail line from its own fields, and it can build a fixed service contact.
 */
package com.im.freechat.shared.entities.contact

import android.content.Context
import java.text.DateFormat
import java.util.Date

enum class ContactType { FOLLOW, BLOCK }

enum class RelationOperationType { BLOCK, UNBLOCK, FOLLOW, UNFOLLOW }

data class UserModel(
    val userId: Int,
    val nickname: String,
    val avatar: String?,
    val managementRole: ManagementRole = ManagementRole.NORMAL,
    val lastOnline: Long = 0L,
    val bio: String? = null,
    val isCurrentUser: Boolean = false,
    val isBlocked: Boolean = false,
    val isFollowing: Boolean = false,
    val mask: String? = null,
) {
    enum class ManagementRole { NORMAL, SERVICE, ADMIN }

    val isService: Boolean get() = managementRole == ManagementRole.SERVICE
    /**
     * Only an empty nickname falls back to the id: userId 42 with nickname "" shows "42", while a
     * nickname of spaces is kept as it is.
     */
    val displayName: String get() = nickname.ifEmpty { userId.toString() }

    /** The line under the name: the bio, else when the user was last online. */
    fun getDetail(context: Context): String = bio?.takeIf { it.isNotBlank() }
        ?: if (lastOnline > 0) DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(lastOnline)) else ""

    companion object {
        /**
         * serviceContact() uses this id with ManagementRole.SERVICE, so the contact it returns has
         * isService true.
         */
        const val SERVICE_USER_ID = 1
        fun serviceContact() = UserModel(SERVICE_USER_ID, "Service", null, ManagementRole.SERVICE)
    }
}
