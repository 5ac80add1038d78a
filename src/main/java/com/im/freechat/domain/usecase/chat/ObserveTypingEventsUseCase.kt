package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.SocketRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.TypingEvent
import kotlinx.coroutines.flow.Flow

/** The typing of the other members of chat [input] (all chats for null), as the chat socket relays it. */
class ObserveTypingEventsUseCase(
    private val socketRepository: SocketRepository
) : FlowUseCase<Int?, TypingEvent>() {
    override suspend fun createFlow(input: Int?): Flow<TypingEvent> = socketRepository.observeTyping(input)
}
