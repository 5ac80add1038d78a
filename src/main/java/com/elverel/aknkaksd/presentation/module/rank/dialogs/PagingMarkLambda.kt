package com.elverel.aknkaksd.presentation.module.rank.dialogs

import androidx.paging.PagingData
import androidx.paging.map
import com.elverel.aknkaksd.data.bean.RankItem

/**
 * Marks the items of the paging data whose user id is in [friendIds].
 */
internal class PagingMarkLambda {
    /**
     * friendIds is fixed for this PagingData; a changed list needs another call.
     */
    suspend operator fun invoke(pagingData: PagingData<RankItem>, friendIds: List<String>): PagingData<RankItem> =
        pagingData.map(ItemMarkLambda(friendIds))
}
