/*
 * Acts as the paging-source factory: each call builds a new RankPagingSource and reads the model's
 * repository and user id at that moment.
 */
package com.elverel.aknkaksd.presentation.module.rank.dialogs

import androidx.paging.PagingSource
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.presentation.module.rank.RankPagingSource
import com.elverel.aknkaksd.presentation.module.rank.RankType

/**
 * Creates a new rank paging source for the given rank type.
 */
internal class PagingSourceProvider(
    private val model: RankTodayViewModel,
    private val rankType: RankType
) : () -> PagingSource<Int, RankItem> {
    /**
     * Paging cannot reuse a source once it is invalidated, so the pager calls this factory again
     * for a new one.
     */
    override fun invoke(): PagingSource<Int, RankItem> {
        return RankPagingSource(model.repository, rankType, model.userId)
    }
}
