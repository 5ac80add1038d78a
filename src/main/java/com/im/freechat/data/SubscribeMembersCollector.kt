/*
 * Converts each emitted list of chat member entities into `ChatMember` models one by one and
 * forwards the new list.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.member.ChatMemberEntity
import com.im.freechat.shared.entities.chat.ChatMember
import kotlinx.coroutines.flow.FlowCollector

class SubscribeMembersCollector(
    private val collector: FlowCollector<List<ChatMember>>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<List<ChatMemberEntity>> {

    override suspend fun emit(value: List<ChatMemberEntity>) {
        // Nothing is filtered, so the output has one model per input entity, in the same order.
        val data = value.map {
            repository.userEntityMapper.map(
                input = it
            )
        }

        collector.emit(data)
    }
}
