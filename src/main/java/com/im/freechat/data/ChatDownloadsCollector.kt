/*
 * Maps each emitted untyped list into download records with the repository's download mapper,
 * forwarding the mapped list downstream within the same emit call.
 */
package com.im.freechat.data

import com.im.freechat.shared.entities.DownloadInfo
import kotlinx.coroutines.flow.FlowCollector

class ChatDownloadsCollector(
    private val collector: FlowCollector<List<DownloadInfo>>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        val downloads = repository.downloadEntityMapper.reverseMap(value)
        collector.emit(downloads)
    }
}
