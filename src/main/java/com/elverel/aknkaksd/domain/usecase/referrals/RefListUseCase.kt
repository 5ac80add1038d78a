/*
 * Fetches one page of referrals. RefListParams carries both the page and the limit, and
 * buildObservable forwards them in that order to getRefList. The reply is mapped into a PageBean
 * of RefListItem.
 */
package com.elverel.aknkaksd.domain.usecase.referrals

import com.elverel.aknkaksd.data.bean.PageBean
import com.elverel.aknkaksd.data.bean.referrals.RefListItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class RefListUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager,
) : UseCase<RefListUseCase.RefListParams, PageBean<RefListItem>>() {

    /**
     * A parameterized type is needed because PageBean is generic. A raw class object cannot carry
     * the RefListItem element type, so the mapper would not know what each page entry is.
     */
    private val mapper = ResponseMapper<PageBean<RefListItem>>(
        Types.newParameterizedType(PageBean::class.java, RefListItem::class.java),
        localDataManager
    )

    override fun buildObservable(params: RefListParams): Observable<PageBean<RefListItem>> =
        sourceFactory.api().getRefList(params.page, params.limit).map(mapper::map)

    data class RefListParams(
        val page: Int,
        val limit: Int
    )
}
