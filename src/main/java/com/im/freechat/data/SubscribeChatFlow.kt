/*
 * Cold wrapper over a chat-row flow: each collect call collects the upstream again and routes
 * every row through a fresh SubscribeChatCollector.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.chat.ChatWithContacts
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeChatFlow(
    private val upstream: Flow<ChatWithContacts>,
    private val repository: DatabaseRepositoryImpl
) : Flow<Chat> {

    override suspend fun collect(collector: FlowCollector<Chat>) {
        upstream.collect(SubscribeChatCollector(collector, repository))
    }
}
