/*
 * Loads hot anchor summaries for a page number. It decodes the service response with
 * responseMapper as a plain List<HotAnchorSummary> rather than a paged wrapper.
 */
package com.elverel.aknkaksd.domain.usecase.anchor

import com.elverel.aknkaksd.data.bean.index.HotAnchorSummary
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class HotAnchorListUseCase @Inject constructor(
  private val sourceFactory: SourceFactory,
  private val localDataManager: LocalDataManager,
) : UseCase<HotAnchorListUseCase.Params, List<HotAnchorSummary>>() {

  data class Params(val page: Int)

  /**
   * The result is decoded into a bare List, so no total or page metadata reaches callers, unlike
   * the PageBean-based use cases.
   */
  val responseMapper = ResponseMapper<List<HotAnchorSummary>>(
    Types.newParameterizedType(
      List::class.java,
      HotAnchorSummary::class.java
    ),
    localDataManager
  )

  override fun buildUseCase(params: Params): Observable<List<HotAnchorSummary>> {

    return sourceFactory.service().getHotAnchorSummaries(params.page)
      .map(responseMapper::map)
  }
}
