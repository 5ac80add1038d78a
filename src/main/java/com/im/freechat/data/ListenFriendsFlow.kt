/*
 * Cold wrapper over a flow of relation-row lists: every collect call collects the upstream anew
 * and routes each list through a fresh ListenFriendsCollector that emits the matching user list.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.friendstatus.UserRelationStatus
import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListenFriendsFlow(
    private val upstream: Flow<List<UserRelationStatus>>,
    private val repository: DatabaseRepositoryImpl
) : Flow<List<UserModel>> {

    override suspend fun collect(collector: FlowCollector<List<UserModel>>) {
        upstream.collect(ListenFriendsCollector(collector, repository))
    }
}
