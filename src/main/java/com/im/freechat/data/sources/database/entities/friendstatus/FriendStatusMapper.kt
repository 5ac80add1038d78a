package com.im.freechat.data.sources.database.entities.friendstatus

import com.im.freechat.data.openapigen.models.FriendRequest
import com.im.freechat.data.sources.database.entities.contact.UserEntityMapper
import com.im.freechat.shared.entities.chat.FriendStatus
import com.im.freechat.shared.entities.chat.Status
import com.im.freechat.shared.entities.contact.UserModel

/** Friend status rows to and from FriendStatus; the row keeps the user's name, avatar and last seen time. */
class FriendStatusMapper {

    fun map(status: FriendStatus): FriendStatusEntity = FriendStatusEntity(
        userId = status.user.userId,
        id = status.id.toLong(),
        name = status.user.nickname,
        status = status.status,
        lastSeenAtMillis = status.user.lastOnline,
        lastSeenUrl = status.user.avatar,
        reason = status.reason,
    )

    /** A request the server lists: one the user sent, or one sent to the user. */
    fun map(request: FriendRequest): FriendStatusEntity = FriendStatusEntity(
        userId = request.user.id,
        id = request.sentAt,
        name = request.user.name,
        status = when (request.status) {
            FriendRequest.Status.sent -> Status.REQUEST_SENT
            FriendRequest.Status.received -> Status.REQUEST_RECEIVED
            FriendRequest.Status.accepted -> Status.FRIEND
            else -> Status.NONE
        },
        lastSeenAtMillis = request.user.lastSeenAt ?: 0L,
        lastSeenUrl = request.user.avatar,
        reason = request.message,
    )

    /** The row with its stored user; without one, the user as the row last knew it. */
    fun map(relation: UserRelationStatus, userEntityMapper: UserEntityMapper): FriendStatus {
        val status = reverseMap(relation.friendStatus)!!
        return userEntityMapper.reverseMap(relation.user)?.let { status.copy(user = it) } ?: status
    }

    fun reverseMap(entity: FriendStatusEntity?): FriendStatus? = entity?.let {
        FriendStatus(
            user = UserModel(it.userId, it.name.orEmpty(), it.lastSeenUrl, lastOnline = it.lastSeenAtMillis),
            status = it.status,
            reason = it.reason,
            id = it.id.toInt(),
        )
    }
}
