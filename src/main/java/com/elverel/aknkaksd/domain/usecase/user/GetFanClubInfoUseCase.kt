/*
 * Fetches fan club info from the source that sourceFactory creates, runs each response through a
 * ResponseMapper bound to FanClubInfoBean with a fresh FanClubInfoBean as a second argument, then
 * stores the result through saveFanClubInfo before emitting it.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.bean.fanclub.FanClubInfoBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 粉丝团信息
 */
class GetFanClubInfoUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<Unit, FanClubInfoBean>() {

    private val cache = ResponseMapper(FanClubInfoBean::class.java, localDataManager)

    override fun buildUseCaseObservable(params: Unit): Observable<FanClubInfoBean> =
        sourceFactory.create().fanClubInfo
            .map { cache.map(it, FanClubInfoBean()) }
            .doOnNext {
                // Runs in doOnNext, so the save happens before downstream observers receive the
                // item, and a failed fetch or mapping skips it.
                localDataManager.saveFanClubInfo(it)
            }
}
