/*
 * Exposes a database member list flow as a `ChatMember` list flow; each collection subscribes to
 * the source with a new converting collector.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.member.ChatMemberEntity
import com.im.freechat.shared.entities.chat.ChatMember
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeMembersFlow(
    private val source: Flow<List<ChatMemberEntity>>,
    private val repository: DatabaseRepositoryImpl
) : Flow<List<ChatMember>> {
    override suspend fun collect(collector: FlowCollector<List<ChatMember>>) {
        source.collect(SubscribeMembersCollector(collector, repository))
    }
}
