/*
 * Maps each emitted chat-with-contacts row into a Chat using the repository's chat, user and
 * message mappers, and forwards only the rows that map successfully.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.chat.ChatWithContacts
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.flow.FlowCollector

class SubscribeChatCollector(
    private val collector: FlowCollector<Chat>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<ChatWithContacts> {

    override suspend fun emit(value: ChatWithContacts) {
        val contact = value
        val chat = repository.chatMapper.map(
            contact,
            repository.userEntityMapper,
            repository.messageMapper
        )
        // A null mapping returns from emit without emitting, so that row is silently skipped and
        // the downstream sees no value for it.
        collector.emit(chat ?: return)
    }
}
