/*
 * Loads one page of betting history, filtered by vendor and time, and maps the raw reply into a
 * PageBean of BettingHistoryItem. Params carries the page, the size and both filters, which are
 * passed to getBettingHistory in that order.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.PageBean
import com.elverel.aknkaksd.data.bean.gamecenter.BettingHistoryItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable

class BettingHistoryUseCase @javax.inject.Inject constructor(sourceFactory: SourceFactory, localDataManager: LocalDataManager) : UseCase<BettingHistoryUseCase.Params, PageBean<BettingHistoryItem>>() {
    private val repository: SourceFactory = sourceFactory
    /**
     * The parameterized PageBean<BettingHistoryItem> type keeps the item type available at runtime
     * for mapping. Unlike the repository field, resultMapper is public.
     */
    val resultMapper = ResponseMapper<PageBean<BettingHistoryItem>>(Types.newParameterizedType(PageBean::class.java, BettingHistoryItem::class.java), localDataManager)

    override fun buildObservable(params: Params): Observable<PageBean<BettingHistoryItem>> {
        return repository.dataSource().getBettingHistory(params.pageNumber, params.pageSize, params.vendorFilter, params.timeFilter).map {
            resultMapper.map(it)
        }
    }

    /**
     * The constructor fields are private and read only through the differently named getters. As a
     * data class, it still bases equals and hashCode on all four values.
     */
    data class Params(
            private val page: Int,
            private val size: Int,
            private val vendorId: String,
            private val time: String) {

        val pageNumber: Int
            get() = page
        val pageSize: Int
            get() = size
        val vendorFilter: String
            get() = vendorId
        val timeFilter: String
            get() = time
    }
}
