/*
 * Turns a stream of single relation rows into FriendStatus values, mapping each row with the
 * repository's friend-status mapper and user mapper, then handing it downstream before the next
 * row is taken.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.friendstatus.UserRelationStatus
import com.im.freechat.shared.entities.chat.FriendStatus
import kotlinx.coroutines.flow.FlowCollector

class ListenFriendRequestByTargetIdCollector(
    private val collector: FlowCollector<FriendStatus>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<UserRelationStatus> {

    override suspend fun emit(value: UserRelationStatus) {
        val status = value
        val mappedStatus = repository.friendStatusMapper.map(status, repository.userEntityMapper)
        collector.emit(mappedStatus)
    }
}
