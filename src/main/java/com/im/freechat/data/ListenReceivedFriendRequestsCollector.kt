/*
 * Maps each emitted list of relation rows into FriendStatus values with the repository's
 * friend-status and user mappers, emitting one status list per upstream list, in the same order as
 * the rows.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.friendstatus.UserRelationStatus
import com.im.freechat.shared.entities.chat.FriendStatus
import kotlinx.coroutines.flow.FlowCollector

class ListenReceivedFriendRequestsCollector(
    private val collector: FlowCollector<List<FriendStatus>>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<List<UserRelationStatus>> {

    override suspend fun emit(value: List<UserRelationStatus>) {
        val statuses = mutableListOf<FriendStatus>()
        value.forEach { item ->
            val status = repository.friendStatusMapper.map(item, repository.userEntityMapper)
            // A row that maps to null is skipped, so an input list of 3 rows with one unmappable
            // row yields 2 statuses.
            status?.let { statuses.add(it) }
        }
        collector.emit(statuses)
    }
}
