/*
 * Wraps a flow of full message rows as a message flow; collecting it collects the source through a
 * new MappedMessageCollector, so each row is mapped as it arrives.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.message.FullMessageEntity
import com.im.freechat.shared.entities.message.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedMessageFlow(
    private val source: Flow<FullMessageEntity>,
    private val repository: DatabaseRepositoryImpl
) : Flow<Message> {
    override suspend fun collect(collector: FlowCollector<Message>) {
        source.collect(MappedMessageCollector(collector, repository))
    }
}
