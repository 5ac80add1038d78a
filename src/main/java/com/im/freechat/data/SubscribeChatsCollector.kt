/*
 * Converts each database list of chats with their contacts into shared `Chat` models and re-emits
 * the converted list downstream, using the mappers held by the repository.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.chat.ChatWithContacts
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.flow.FlowCollector

class SubscribeChatsCollector(
    private val collector: FlowCollector<List<Chat>>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<List<ChatWithContacts>> {

    override suspend fun emit(value: List<ChatWithContacts>) {
        val data = value.map {
            repository.chatMapper.map(
                data = it,
                userEntityMapper = repository.userEntityMapper,
                messageMapper = repository.messageMapper
            )
        }.filterNotNull()

        collector.emit(data)
    }
}
