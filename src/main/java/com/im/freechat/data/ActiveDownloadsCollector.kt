/*
 * Converts each untyped list the source emits into download records with the repository's download
 * mapper, then forwards that list to the wrapped collector.
 */
package com.im.freechat.data

import com.im.freechat.shared.entities.DownloadInfo
import kotlinx.coroutines.flow.FlowCollector

class ActiveDownloadsCollector(
    private val collector: FlowCollector<List<DownloadInfo>>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        val downloads = repository.downloadEntityMapper.reverseMap(value)
        collector.emit(downloads)
    }
}
