/*
 * Cancels the download-manager jobs for a set of media items. It loads their stored download
 * records from the database, then passes each record's download manager ID to the cancel call, one
 * at a time.
 */
package com.im.freechat.domain.usecase.downloads

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.DownloadManagerRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class CancelDownloadsUseCase(
    private val databaseRepository: DatabaseRepository,
    private val downloadManagerRepository: DownloadManagerRepository
): SuspendUseCase<CancelDownloadsUseCase.CancelRequest, Unit>() {

    override suspend fun process(parameters: CancelRequest) {
        databaseRepository.loadDownloads(parameters.mediaIds).forEach {
            downloadManagerRepository.cancel(it.downloadManagerID)
        }
    }

    class CancelRequest(val mediaIds: List<Long>)
}
