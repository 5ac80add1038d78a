/*
 * Exposes DatabaseRepository.listenBadgeCount as a flow use case; the Unit input is unused and no
 * counting happens here.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import kotlinx.coroutines.flow.Flow

/** Total of unread messages over all chats. */
class ObserveUnreadCountUseCase(
    private val databaseRepository: DatabaseRepository
) : FlowUseCase<Unit, Int>() {
    override suspend fun createFlow(input: Unit): Flow<Int> = databaseRepository.listenBadgeCount()
}
