/*
 * Mirrors download progress into the database. Each non-empty download list stored there starts a
 * tracking flow from the download manager. Every changed snapshot is written back, and tracking
 * stops once a snapshot is empty or any item leaves the tracked statuses.
 */
package com.im.freechat.domain.usecase.downloads

import com.im.freechat.domain.DatabaseRepository
import com.im.freechat.domain.DownloadManagerRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch

class SubscribeDownloadsInteractor(
    val databaseRepository: DatabaseRepository,
    val downloadManagerRepository: DownloadManagerRepository,
) : SuspendUseCase<Unit, Unit>() {
    override suspend fun process(parameter: Unit) {
        // This is launched in GlobalScope, so process returns at once and the collection is not
        // tied to the caller's lifetime.
        GlobalScope.launch {
            databaseRepository
                .observeDownloads()
                .filterNot { it.isEmpty() }
                .flatMapLatest {
                    downloadManagerRepository
                        .trackDownloads(it)
                        .distinctUntilChanged()
                        .onEach { databaseRepository.updateDownloads(it) }
                        // Keep following while every download is still in a tracked status
                        .takeWhile {
                            it.isNotEmpty() && it.all { info -> info.status in downloadManagerRepository.trackedStatuses() }
                        }
                }
                .collect()
        }
    }
}
