/*
 * Maps each full message row into a message with the repository's message mapper, passing the user
 * mapper along, and forwards exactly one message for every row received.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.message.FullMessageEntity
import com.im.freechat.shared.entities.message.Message
import kotlinx.coroutines.flow.FlowCollector

class MappedMessageCollector(
    private val collector: FlowCollector<Message>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<FullMessageEntity> {
    override suspend fun emit(value: FullMessageEntity) {
        val message = repository.messageMapper.map(value, repository.userEntityMapper)
        collector.emit(message)
    }
}
