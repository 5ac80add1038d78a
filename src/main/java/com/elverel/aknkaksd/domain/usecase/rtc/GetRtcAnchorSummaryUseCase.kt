/*
 * Fetches an anchor's RTC summary by id. The source from the factory makes the detail request, and
 * each response is mapped into RtcAnchorSummary by a mapper built with the local data manager.
 */
package com.elverel.aknkaksd.domain.usecase.rtc

import com.elverel.aknkaksd.data.bean.rtc.RtcAnchorSummary
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 获取RTC主播摘要信息
 */
class GetRtcAnchorSummaryUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager
) : UseCase<GetRtcAnchorSummaryUseCase.Params, RtcAnchorSummary>() {

    /**
     * The mapper is bound to RtcAnchorSummary, so the stream emits that type instead of the raw
     * response.
     */
    private val responseMapper = ResponseMapper(RtcAnchorSummary::class.java, localDataManager)

    override fun buildObservable(params: Params): Observable<RtcAnchorSummary> =
        sourceFactory.get()
            .rtcDetail(params.anchorId)
            .map(responseMapper::map)

    /**
     * 请求参数
     * @param anchorId 主播ID
     */
    data class Params(val anchorId: String)
}
