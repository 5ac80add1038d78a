package com.im.freechat.data.sources.database.entities.member

import androidx.room.Entity
import androidx.room.Ignore
import com.im.freechat.shared.entities.chat.ChatMember

/** A member of a chat; role and status are the ordinals of ChatMember.Role and ChatMember.Status. */
@Entity(tableName = "members", primaryKeys = ["chatId", "userId"])
data class MemberEntity(
    val userId: Int = 0,
    val chatId: Int = 0,
    val role: Int = 0,
    val status: Int = 0,
) {
    @Ignore
    constructor(userId: Int, chatId: Int, role: ChatMember.Role, status: ChatMember.Status) :
        this(userId, chatId, role.ordinal, status.ordinal)
}
