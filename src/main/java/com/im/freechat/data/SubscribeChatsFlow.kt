/*
 * Wraps a database chat flow as a `Chat` flow without buffering or threading changes.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.chat.ChatWithContacts
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeChatsFlow(
    private val source: Flow<List<ChatWithContacts>>,
    private val repository: DatabaseRepositoryImpl
) :
    Flow<List<Chat>> {
    override suspend fun collect(collector: FlowCollector<List<Chat>>) {
        // Each call to `collect` subscribes to the source again with a new converting collector.
        source.collect(SubscribeChatsCollector(collector, repository))
    }
}
