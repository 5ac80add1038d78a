/*
 * Re-enqueues a download for one media item using the caller's own file name and byte total. It
 * then saves the DownloadInfo that the download manager returns, so the database record follows
 * the new job.
 */
package com.im.freechat.domain.usecase.downloads

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.DownloadManagerRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class RestartDownloadUseCase(
    private val databaseRepository: DatabaseRepository,
    private val downloadManagerRepository: DownloadManagerRepository
): SuspendUseCase<RestartDownloadUseCase.RestartDownloadRequest, Unit>() {

    class RestartDownloadRequest(val mediaId: Long,
                                 val mediaType: Int,
                                 val remoteUrl: String,
                                 val fileName: String,
                                 val totalBytes: Long)

    override suspend fun process(parameters: RestartDownloadRequest) {
        /**
         * The last argument is true here, while StartDownloadUseCase passes false along with a
         * zero byte total; only enqueue acts on this flag.
         */
        val downloadInfo = downloadManagerRepository.enqueue(parameters.mediaId,
            parameters.mediaType,
            parameters.remoteUrl,
            parameters.fileName,
            parameters.totalBytes,
            true)

        databaseRepository.saveDownload(downloadInfo)
    }
}
