/*
 * Fetches one page of anchor summaries for a search query. buildObservable passes the query and
 * page number from Params to the repository source, then converts each emission through a
 * ResponseMapper typed as PageBean of AnchorSummary.
 */
package com.elverel.aknkaksd.domain.usecase.anchor

import com.elverel.aknkaksd.data.bean.AnchorSummary
import com.elverel.aknkaksd.data.bean.PageBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

/** 获取分页列表 */
class AnchorPageUseCase @Inject constructor(sourceFactory: SourceFactory, localDataManager: LocalDataManager) :
    UseCase<AnchorPageUseCase.Params, PageBean<AnchorSummary>>() {

    private val repository: SourceFactory = sourceFactory
    /**
     * Built from a parameterized type, because a plain class literal would lose the AnchorSummary
     * element type of the generic PageBean.
     */
    val cache: ResponseMapper<PageBean<AnchorSummary>> = ResponseMapper(
        Types.newParameterizedType(
            PageBean::class.java,
            AnchorSummary::class.java
        ), localDataManager
    )

    override fun buildObservable(params: Params): Observable<PageBean<AnchorSummary>> {
        // source() is called each time the observable is built, not once at construction.
        return repository.source().queryAnchors(params.query, params.page)
            .map { cache.map(it) }
    }

    data class Params(val query: String, val page: Int)
}
