/*
 * Suspending use case that ignores its Unit input and asks the database repository to clear
 * everything it stores.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class ClearDatabase(private val databaseRepository: DatabaseRepository) : SuspendUseCase<Unit, Unit>() {

    override suspend fun process(unit: Unit) {
        databaseRepository.clearAll()
    }
}
