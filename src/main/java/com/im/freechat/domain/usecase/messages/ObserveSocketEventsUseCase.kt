/*
 * Relays the socket repository's event stream unchanged as a flow use case with no parameters, so
 * callers pass Unit and collect each SocketEvent.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.SocketRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.SocketEvent
import kotlinx.coroutines.flow.Flow

class ObserveSocketEventsUseCase (

    private val webSocketRepository: SocketRepository

): FlowUseCase<Unit, SocketEvent>() {

    override suspend fun createFlow(parameters: Unit): Flow<SocketEvent> =
        webSocketRepository.observeSocketEvents()
}
