/*
 * Cold wrapper over a flow of relation-row lists: each collect call collects the upstream anew and
 * routes every list through a fresh ListenSentFriendRequestsCollector that maps it into statuses.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.friendstatus.UserRelationStatus
import com.im.freechat.shared.entities.chat.FriendStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListenSentFriendRequestsFlow(
    private val upstream: Flow<List<UserRelationStatus>>,
    private val repository: DatabaseRepositoryImpl
) : Flow<List<FriendStatus>> {

    override suspend fun collect(collector: FlowCollector<List<FriendStatus>>) {
        upstream.collect(ListenSentFriendRequestsCollector(collector, repository))
    }
}
