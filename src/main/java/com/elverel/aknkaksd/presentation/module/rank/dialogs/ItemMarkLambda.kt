/*
 * Flags a rank item as a friend when its user id appears in the given list.
 */
package com.elverel.aknkaksd.presentation.module.rank.dialogs

import com.elverel.aknkaksd.data.bean.RankItem

internal class ItemMarkLambda(
    private val friendIds: List<String>
) : suspend (RankItem) -> RankItem {
    /**
     * contains scans the whole friend list once for each item.
     */
    override suspend fun invoke(item: RankItem): RankItem = item.copy(
        isFriend = friendIds.contains(item.userId)
    )
}
