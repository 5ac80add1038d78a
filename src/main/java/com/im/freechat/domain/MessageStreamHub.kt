/*
 * Turns two use-case subscriptions into hot streams shared by any number of collectors.
 * Construction launches one coroutine per interactor, each pushing successful results into its own
 * private shared flow, exposed read-only through a Flow property.
 */
package com.im.freechat.domain

import com.im.freechat.domain.usecase.messages.ObserveMessagesWithChatUseCase
import com.im.freechat.domain.usecase.messages.ObserveSocketEventsUseCase
import com.im.freechat.shared.entities.SocketEvent
import com.im.freechat.shared.entities.message.MessageWithChat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MessageStreamHub(
    private val subscribeNewMessagesInteractor: ObserveMessagesWithChatUseCase,
    private val subscribeMessageUpdatesInteractor: ObserveSocketEventsUseCase
)  {
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * values emitted while nobody collects are dropped.
     */
    private val _messagesFlow = MutableSharedFlow<MessageWithChat>()
    private val _socketEventsFlow = MutableSharedFlow<SocketEvent>()

    /**
     * The getter upcasts, so outside code can collect but not emit.
     */
    val socketEventsFlow: Flow<SocketEvent>
        get() = _socketEventsFlow

    val messagesFlow: Flow<MessageWithChat>
        get() = _messagesFlow

    init {
        // Forward successful results of both interactors into the shared flows
        GlobalScope.launch {
            subscribeNewMessagesInteractor.execute(Unit) { result ->
                result.onSuccess {
                    _messagesFlow.emit(it)
                }
            }
        }

        GlobalScope.launch {
            subscribeMessageUpdatesInteractor.execute(Unit) { result ->
                result.onSuccess {
                    _socketEventsFlow.emit(it)
                }
            }
        }
    }
}
