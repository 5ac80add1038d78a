/*
 * Flow use case that ignores its Unit input and returns the chat data source's visible-range
 * stream of integer pairs, with filterNotNull dropping null emissions so collectors get only
 * non-null pairs.
 */
package com.im.freechat.domain.usecase.chat

import com.im.freechat.domain.ChatDataSource
import com.im.freechat.domain.usecase.base.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class ObserveChatCounts(
    private val syncRepository: ChatDataSource
) : FlowUseCase<Unit, Pair<Int, Int>>() {

    override suspend fun createFlow(unit: Unit): Flow<Pair<Int, Int>> =
        syncRepository.observeVisibleRange().filterNotNull()
}
