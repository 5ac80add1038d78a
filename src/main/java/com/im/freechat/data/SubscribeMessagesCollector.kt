/*
 * Turns each emitted batch of message rows into `Message` models and resolves replied-to messages
 * through a cache. It loads reply targets from the message DAO, adds them to the map, then maps
 * the whole batch with that map.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.message.FullMessageEntity
import com.im.freechat.shared.entities.message.Message
import kotlinx.coroutines.flow.FlowCollector

class SubscribeMessagesCollector(
    private val collector: FlowCollector<List<Message>>,
    private val repository: DatabaseRepositoryImpl,
    private val messageMap: MutableMap<Long, Message>,
) : FlowCollector<List<FullMessageEntity>> {

    override suspend fun emit(value: List<FullMessageEntity>) {
        // Rows with no reply target are skipped and duplicates stay, so replies to [5, none, 5]
        // give [5, 5].
        val replyToMessageIds = value.mapNotNull {
            it.messageEntity.replyToMessageId
        }

        val messageMapRequest = replyToMessageIds.filter { messageMap[it] == null }
        // Query all replied-to messages and cache them in the map
        val map =
            repository.messageDao.getMessagesByIds(replyToMessageIds)
                .associate { it.messageEntity.messageId to repository.messageMapper.map(it, repository.userEntityMapper) }
        // Entries with the same id overwrite older cached ones, and the map keeps entries from
        // earlier batches.
        messageMap.putAll(map)

        // Mapping runs after `putAll`, so replies in this batch can find their targets in the map.
        collector.emit(
            repository.messageMapper.map(value, repository.userEntityMapper, messageMap)
        )
    }
}
