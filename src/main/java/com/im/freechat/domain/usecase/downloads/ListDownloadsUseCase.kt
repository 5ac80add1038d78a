/*
 * Exposes the database's stream of download records as a flow use case that takes no input (Unit);
 * each emission is the list of DownloadInfo as the database reports it.
 */
package com.im.freechat.domain.usecase.downloads

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.DownloadInfo
import kotlinx.coroutines.flow.Flow

class ListDownloadsUseCase(
    private val databaseRepository: DatabaseRepository
): FlowUseCase<Unit, List<DownloadInfo>>() {

    override suspend fun createFlow(parameters: Unit): Flow<List<DownloadInfo>> {
        return databaseRepository.observeDownloads()
    }
}
