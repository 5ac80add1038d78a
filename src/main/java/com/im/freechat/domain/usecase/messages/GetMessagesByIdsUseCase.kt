/*
 * Loads stored messages for a list of ids from the database repository.
 */
package com.im.freechat.domain.usecase.messages

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import com.im.freechat.shared.entities.message.Message

class GetMessagesByIdsUseCase(
        private val databaseRepository: DatabaseRepository
) : SuspendUseCase<List<Long>, List<Message>>() {

    /**
     * An empty id list returns an empty list without calling the repository; any other list goes
     * to getMessagesByIds as given.
     */
    override suspend fun process(params: List<Long>): List<Message> =
            if (params.isEmpty()) emptyList()
            else databaseRepository.getMessagesByIds(params)
}
