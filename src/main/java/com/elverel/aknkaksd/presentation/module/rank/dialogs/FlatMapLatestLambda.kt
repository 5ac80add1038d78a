/*
 * Turns a rank type into a stream of paged rank items by building a default pager around a fresh
 * source provider for that type.
 */
package com.elverel.aknkaksd.presentation.module.rank.dialogs

import androidx.paging.PagingData
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.presentation.module.rank.RankType
import com.elverel.aknkaksd.util.createDefaultPager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the paging flow for the latest rank type.
 */
class FlatMapLatestLambda(private val model: RankTodayViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<RankItem>>, rankType: RankType) {
        // emitAll suspends while it forwards each PagingData from the pager's flow to the
        // collector.
        collector.emitAll(
            createDefaultPager(PagingSourceProvider(model, rankType))
                .flow
        )
    }
}
