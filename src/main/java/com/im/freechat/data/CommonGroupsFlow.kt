/*
 * Exposes lists of chats with their contacts as a flow of domain chats; each collect call
 * subscribes to the source anew and routes its lists through a fresh CommonGroupsCollector.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.chat.ChatWithContacts
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommonGroupsFlow(
    private val source: Flow<List<ChatWithContacts>>,
    private val repository: DatabaseRepositoryImpl
) : Flow<List<Chat>> {
    override suspend fun collect(collector: FlowCollector<List<Chat>>) {
        source.collect(CommonGroupsCollector(collector, repository))
    }
}
