/*
 * Gives the chat list as a live flow taken straight from the local database's listenChats; the
 * Unit input is ignored.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.chat.Chat
import kotlinx.coroutines.flow.Flow

class ObserveChatListUseCase(
    private val databaseRepository: DatabaseRepository
) : FlowUseCase<Unit, List<Chat>>() {
    override suspend fun createFlow(input: Unit): Flow<List<Chat>> = databaseRepository.listenChats()
}
