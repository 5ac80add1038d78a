/*
 * Converts each emitted list of chats joined with their contacts into domain chats, giving the
 * repository's chat mapper its user and message mappers, and forwards the result as one list.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.chat.ChatWithContacts
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.flow.FlowCollector

class CommonGroupsCollector(
    private val collector: FlowCollector<List<Chat>>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<List<ChatWithContacts>> {
    override suspend fun emit(value: List<ChatWithContacts>) {
        // Chats that the mapper cannot convert are dropped.
        val contacts = value.map {
            repository.chatMapper.map(
                it,
                repository.userEntityMapper,
                repository.messageMapper
            )
        }.filterNotNull()
        // An empty input list still produces an empty emitted list, as does a batch in which no
        // chat converts.
        collector.emit(contacts)
    }
}
