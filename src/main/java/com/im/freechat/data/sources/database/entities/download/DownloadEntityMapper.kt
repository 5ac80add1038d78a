/*
 * Copies download data field by field between DownloadInfo and the downloads row, in both
 * directions, for single items and for lists. The list form drops any element that is not a
 * DownloadEntity.
 */
package com.im.freechat.data.sources.database.entities.download

import com.im.freechat.shared.entities.DownloadInfo

/** Download rows to and from DownloadInfo. */
class DownloadEntityMapper {

    fun map(info: DownloadInfo): DownloadEntity = DownloadEntity().apply {
        mediaId = info.mediaId
        downloadManagerId = info.downloadManagerID
        mediaType = info.mediaType
        remoteUrl = info.remoteUrl
        localPath = info.localPath
        fileName = info.fileName
        status = info.status
        totalBytes = info.totalBytes
        downloadedBytes = info.downloadedBytes
    }

    /**
     * The arguments are positional, so their order must follow DownloadInfo's constructor.
     */
    fun reverseMap(entity: DownloadEntity): DownloadInfo = DownloadInfo(
        entity.mediaId, entity.downloadManagerId, entity.mediaType, entity.remoteUrl, entity.localPath,
        entity.fileName, entity.status, entity.totalBytes, entity.downloadedBytes,
    )

    /** Also takes the untyped rows that the download collectors pass on. */
    fun reverseMap(entities: List<*>): List<DownloadInfo> = entities.filterIsInstance<DownloadEntity>().map { reverseMap(it) }
}
