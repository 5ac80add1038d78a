/*
 * Presents an untyped list flow as a flow of download records; each collect call wraps the
 * caller's collector in a new ActiveDownloadsCollector and collects the source again.
 */
package com.im.freechat.data

import com.im.freechat.shared.entities.DownloadInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveDownloadsFlow(
    private val source: Flow<List<*>>,
    private val repository: DatabaseRepositoryImpl
) : Flow<List<DownloadInfo>> {
    override suspend fun collect(collector: FlowCollector<List<DownloadInfo>>) {
        source.collect(ActiveDownloadsCollector(collector, repository))
    }
}
