/*
 * Cold wrapper over a relation-row flow: each collect call starts its own upstream collection and
 * routes every row through a fresh ListenFriendRequestByTargetIdCollector, which maps and forwards
 * it.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.friendstatus.UserRelationStatus
import com.im.freechat.shared.entities.chat.FriendStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListenFriendRequestByTargetIdFlow(
    private val upstream: Flow<UserRelationStatus>,
    private val repository: DatabaseRepositoryImpl
) : Flow<FriendStatus> {

    override suspend fun collect(collector: FlowCollector<FriendStatus>) {
        upstream.collect(ListenFriendRequestByTargetIdCollector(collector, repository))
    }
}
