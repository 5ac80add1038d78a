/*
 * Exposes message rows as `Message` lists. It passes one shared reply cache into every collector
 * it creates.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.message.FullMessageEntity
import com.im.freechat.shared.entities.message.Message
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeMessagesFlow(
    private val source: Flow<List<FullMessageEntity>>,
    private val repository: DatabaseRepositoryImpl,
    private val messageMap: MutableMap<Long, Message>,
) : Flow<List<Message>> {
    override suspend fun collect(collector: FlowCollector<List<Message>>) {
        // The same `messageMap` object goes to each new collector, so every collection of this
        // flow reads and fills one cache.
        source.collect(SubscribeMessagesCollector(collector, repository, messageMap))
    }
}
