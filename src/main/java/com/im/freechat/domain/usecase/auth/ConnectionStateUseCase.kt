/*
 * Passes the socket repository's Boolean connection-state stream through unchanged as a flow use
 * case that takes no input.
 */
package com.im.freechat.domain.usecase.auth

import com.im.freechat.domain.SocketRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import kotlinx.coroutines.flow.Flow

class ConnectionStateUseCase(private val webSocketRepository: SocketRepository) :
  FlowUseCase<Unit, Boolean>() {

  override suspend fun createFlow(input: Unit): Flow<Boolean> =
    webSocketRepository.listenConnectionState()

}
