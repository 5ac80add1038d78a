/*
 * Only calls logout on the injected ChatDataSource. The Unit parameter is ignored.
 */
package com.im.freechat.domain.usecase.contact

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.base.SuspendUseCase

class SyncContactsUseCase(private val syncRepository: ChatDataSource) : SuspendUseCase<Unit, Unit>() {
    override suspend fun process(params: Unit) {
        syncRepository.logout()
    }
}
