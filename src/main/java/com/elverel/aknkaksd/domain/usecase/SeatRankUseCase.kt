/*
 * Fetches one page of a room's seat ranking, identified by roomId. The API response is converted
 * into PageBean<RankItem> by a ResponseMapper that is also given the LocalDataManager.
 */
package com.elverel.aknkaksd.domain.usecase

import com.elverel.aknkaksd.data.bean.PageBean
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Single
import javax.inject.Inject

class SeatRankUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager,
) : UseCase<SeatRankUseCase.Params, PageBean<RankItem>>() {

    private val responseMapper =
        ResponseMapper<PageBean<RankItem>>(
            Types.newParameterizedType(PageBean::class.java, RankItem::class.java), localDataManager
        )

    override fun buildSingle(params: Params): Single<PageBean<RankItem>> {
        // The API is requested from sourceFactory on each buildSingle call rather than held in a
        // field.
        return sourceFactory.createApi().getSeatRank(params.roomId, params.page)
            .map {
                responseMapper.map(it)
            }
    }

    data class Params(val roomId: String, val page: Int)
}
