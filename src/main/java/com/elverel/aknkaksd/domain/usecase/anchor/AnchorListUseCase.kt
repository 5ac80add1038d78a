/*
 * Fetches one page of anchors for an anchor type and decodes it into
 * AnchorPageBean<RtcAnchorSummary>. buildUseCase picks a service endpoint from the type, and for
 * HOT also from the main filter. It passes page, size and the same "time" argument to each
 * endpoint, then maps the response through the shared responseMapper. FOLLOW and CASINO have no
 * endpoint here and fail.
 */
package com.elverel.aknkaksd.domain.usecase.anchor

import com.elverel.aknkaksd.data.bean.AnchorPageBean
import com.elverel.aknkaksd.data.bean.rtc.RtcAnchorSummary
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.elverel.aknkaksd.presentation.module.main.index.AnchorType
import com.elverel.aknkaksd.presentation.module.main.index.IndexViewModel
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class AnchorListUseCase @Inject constructor(
  private val sourceFactory: SourceFactory,
  private val localDataManager: LocalDataManager,
) : UseCase<AnchorListUseCase.Params, AnchorPageBean<RtcAnchorSummary>>() {

  data class Params(
    val anchorType: AnchorType,
    val page: Int,
    val size: Int,
    val mainFilterIndex: Int?
  )

  /**
   * The parameterized type lets the mapper decode the generic page with RtcAnchorSummary elements,
   * so every endpoint below must yield that shape.
   */
  val responseMapper = ResponseMapper<AnchorPageBean<RtcAnchorSummary>>(
    Types.newParameterizedType(
      AnchorPageBean::class.java,
      RtcAnchorSummary::class.java
    ),
    localDataManager
  )

  override fun buildUseCase(params: Params): Observable<AnchorPageBean<RtcAnchorSummary>> {
    val service = sourceFactory.service()
    return with(params) {
      when (anchorType) {
        AnchorType.RTC -> service.rtcList(page, size, "time")
        AnchorType.HOT -> {
          // Without a filter index the Hot filter is used
          val filterIndex = mainFilterIndex ?: IndexViewModel.MainFilter.Hot.ordinal
          // An index outside the enum's range throws ArrayIndexOutOfBoundsException before any
          // request is made. A null index resolves to Hot and calls getHotFilterAnchors.
          val filter = IndexViewModel.MainFilter.values()[filterIndex]
          when (filter) {
            IndexViewModel.MainFilter.All -> service.getAllFilterAnchors(page, size, "time")
            IndexViewModel.MainFilter.Hot -> service.getHotFilterAnchors(page, size, "time")
            // Same endpoint as AnchorType.VEGAN below.
            IndexViewModel.MainFilter.Vegan -> service.getVeganAnchors(page, size, "time")
          }
        }
        AnchorType.VIP -> service.getVipAnchors(page, size, "time")
        AnchorType.VEGAN -> service.getVeganAnchors(page, size, "time")
        AnchorType.NEARBY -> service.getNearbyAnchors(page, size, "time")
        // Throws synchronously from buildUseCase instead of emitting an Observable error.
        AnchorType.FOLLOW -> throw IllegalStateException("Invalid anchor type for api")
        AnchorType.CASINO -> throw IllegalStateException("Invalid anchor type for api")
      }
    }
      .map(responseMapper::map)
  }

}
