package com.im.freechat.data.sources.database.entities.friendstatus

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.im.freechat.shared.entities.chat.Status

/** The relation to another user: friend, request sent or received; name and avatar as last known. */
@Entity(tableName = "friend_statuses")
data class FriendStatusEntity(
    @PrimaryKey val userId: Int = 0,
    val id: Long = 0,
    val name: String? = null,
    val status: Status = Status.NONE,
    val lastSeenAtMillis: Long = 0,
    val lastSeenUrl: String? = null,
    val reason: String? = null,
)
