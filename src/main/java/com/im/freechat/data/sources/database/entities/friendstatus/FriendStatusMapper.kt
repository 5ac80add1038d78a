package com.im.freechat.data.sources.database.entities.friendstatus

import com.im.freechat.shared.entities.chat.FriendStatus
import com.im.freechat.shared.entities.chat.Status
import com.im.freechat.shared.entities.contact.UserModel

/** Friend status rows to and from FriendStatus; the row keeps the user's name, avatar and last seen time. */
class FriendStatusMapper {

    fun map(status: FriendStatus): FriendStatusEntity = FriendStatusEntity().apply {
        userId = status.user.userId
        id = status.id
        name = status.user.nickname
        this.status = status.status.ordinal
        lastSeenAtMillis = status.user.lastOnline
        lastSeenUrl = status.user.avatar
        reason = status.reason
    }

    fun reverseMap(entity: FriendStatusEntity?): FriendStatus? = entity?.let {
        FriendStatus(
            user = UserModel(it.userId, it.name, it.lastSeenUrl, lastOnline = it.lastSeenAtMillis),
            status = Status.fromInt(it.status),
            reason = it.reason,
            id = it.id,
        )
    }
}
