/*
 * Loads one page of withdrawal history and maps the raw reply into a PageBean of WithdrawItem.
 * Unlike betting history, no filters are sent, only the page number and size.
 */
package com.elverel.aknkaksd.domain.usecase.gamecenter

import com.elverel.aknkaksd.data.bean.PageBean
import com.elverel.aknkaksd.data.bean.gamecenter.WithdrawItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable

class WithdrawHistoryUseCase @javax.inject.Inject constructor(sourceFactory: SourceFactory, localDataManager: LocalDataManager) : UseCase<WithdrawHistoryUseCase.Params, PageBean<WithdrawItem>>() {
    private val repository: SourceFactory = sourceFactory
    /**
     * This is parameterized as PageBean<WithdrawItem> so the item type survives erasure during
     * mapping.
     */
    val resultMapper = ResponseMapper<PageBean<WithdrawItem>>(Types.newParameterizedType(PageBean::class.java, WithdrawItem::class.java), localDataManager)

    override fun buildObservable(params: Params): Observable<PageBean<WithdrawItem>> {
        return repository.dataSource().getWithdrawHistory(params.pageNumber, params.pageSize).map {
            resultMapper.map(it)
        }
    }

    /**
     * Equality and hashCode cover both page and size, so two Params for the same page and size
     * compare equal.
     */
    data class Params(private val page: Int, private val size: Int) {
        val pageNumber: Int
            get() = page
        val pageSize: Int
            get() = size
    }
}
