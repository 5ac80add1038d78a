/*
 * Turns an untyped list flow into a flow of download records; nothing runs until collect, which
 * collects the source again through a new ChatDownloadsCollector each time.
 */
package com.im.freechat.data

import com.im.freechat.shared.entities.DownloadInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatDownloadsFlow(
    private val source: Flow<List<*>>,
    private val repository: DatabaseRepositoryImpl
) : Flow<List<DownloadInfo>> {
    override suspend fun collect(collector: FlowCollector<List<DownloadInfo>>) {
        source.collect(ChatDownloadsCollector(collector, repository))
    }
}
