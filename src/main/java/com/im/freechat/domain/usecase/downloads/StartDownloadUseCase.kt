/*
 * Starts a first download for a media item. The remote URL is enqueued under a generated file
 * name, and the returned DownloadInfo is saved to the database.
 */
package com.im.freechat.domain.usecase.downloads

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.DownloadManagerRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class StartDownloadUseCase(
    private val downloadManagerRepository: DownloadManagerRepository,
    private val databaseRepository: DatabaseRepository
): SuspendUseCase<StartDownloadUseCase.DownloadRequest, Unit>() {

    override suspend fun process(parameters: DownloadRequest) {
        val fileName = "${System.currentTimeMillis()}.${parameters.remoteUrl.substringAfterLast('.')}"
        val downloadInfo = downloadManagerRepository.enqueue(parameters.mediaId,
            parameters.mediaType,
            parameters.remoteUrl,
            fileName,
            0L,
            false)

        databaseRepository.saveDownload(downloadInfo)
    }

    class DownloadRequest(val mediaId: Long, val mediaType: Int, val remoteUrl: String)
}
