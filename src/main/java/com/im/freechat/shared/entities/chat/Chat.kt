/*
 * Defines chats, members and friend relations. Each enum's fromInt maps a stored position back to
 * a constant and falls back to the first constant when the position is out of range.
 */
package com.im.freechat.shared.entities.chat

import com.im.freechat.shared.entities.contact.UserModel
import com.im.freechat.shared.entities.message.Message

data class Chat(
    val chatId: Int,
    val type: Type,
    val name: String?,
    val opponent: UserModel?,
    val lastChatMessage: Message?,
    val unreadCount: Int = 0,
    val pinnedTime: Long = 0L,
    val pinnedMessageId: Long? = null,
    val draftMessage: String? = null,
    val updateSystemTime: Long = 0L,
    val lastReadMessageId: Long? = null,
    val opponentLastReadMessageId: Long? = null,
    val isRequest: Boolean = false,
    val isMuted: Boolean = false,
) {
    /**
     * fromInt indexes by declaration position, so reordering these constants changes what stored
     * numbers map to.
     */
    enum class Type { SINGLE, GROUP, CHANNEL, FAVORITES, SERVICE;
        /**
         * fromInt(4) gives SERVICE, while fromInt(7) and fromInt(-1) both give SINGLE, because
         * getOrElse covers any index outside entries.
         */
        companion object { fun fromInt(v: Int) = entries.getOrElse(v) { SINGLE } }
    }
}

data class ChatMember(val user: UserModel, val chatId: Int, val role: Role, val status: Status) {
    /**
     * Returns the same object as user.
     */
    val contact: UserModel get() = user
    enum class Role { NORMAL, ADMIN, OWNER;
        /**
         * OWNER counts as an admin as well as ADMIN; only NORMAL is excluded.
         */
        fun isGroupAdmin() = this != NORMAL
        companion object { fun fromInt(v: Int) = entries.getOrElse(v) { NORMAL } }
    }
    enum class Status { NORMAL, LEFT, REMOVED;
        companion object { fun fromInt(v: Int) = entries.getOrElse(v) { NORMAL } }
    }
}

/**
 * A separate top-level enum from ChatMember.Status; unknown numbers map to NONE.
 */
enum class Status { NONE, FRIEND, REQUEST_SENT, REQUEST_RECEIVED;
    companion object { fun fromInt(v: Int) = entries.getOrElse(v) { NONE } }
}

/** The relation to another user and the message that came with a request. */
data class FriendStatus(val user: UserModel, val status: Status, val reason: String?, val id: Int = 0)
