/*
 * Loads a contribution ranking for the given string id and returns only its items. The service
 * result is turned into an Observable, decoded by responseMapper into PageBean<RankItem>, then
 * unwrapped to the page's list.
 */
package com.elverel.aknkaksd.domain.usecase.anchor

import com.elverel.aknkaksd.data.bean.PageBean
import com.elverel.aknkaksd.data.bean.RankItem
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class ContributeRankUseCase @Inject constructor(
  localDataManager: LocalDataManager,
  private val sourceFactory: SourceFactory,
) : UseCase<String, List<RankItem>>() {

  private val responseMapper =
    ResponseMapper<PageBean<RankItem>>(
      Types.newParameterizedType(
        PageBean::class.java,
        RankItem::class.java
      ),
      localDataManager
    )

  override fun buildUseCase(params: String): Observable<List<RankItem>> {
    // Always requests page 1, so callers get only the first page of ranks. toObservable adapts the
    // service's reactive type to the Observable that UseCase expects.
    return sourceFactory.service().getContributeRankList(params, 1).toObservable()
      .map(responseMapper::map)
      .map {
        it.list
      }
  }

}
