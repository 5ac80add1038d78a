/*
 * Fetches the ad configuration, maps it into an AdConfigBean with a ResponseMapper, and stores
 * each mapped result through LocalDataManager before subscribers receive it.
 */
package com.elverel.aknkaksd.domain.usecase.app

import com.elverel.aknkaksd.data.bean.AdConfigBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/** 获取广告配置并保存到本地 */
class AdConfigUseCase @Inject constructor(sourceFactory: SourceFactory, localDataManager: LocalDataManager) :
    UseCase<Unit, AdConfigBean>() {

    private val repository: SourceFactory = sourceFactory

    private val localData: LocalDataManager = localDataManager

    val cache: ResponseMapper<AdConfigBean> = ResponseMapper(
        AdConfigBean::class.java,
        localDataManager
    )

    override fun buildObservable(params: Unit): Observable<AdConfigBean> {
        return repository.source().getAdConfig()
            .map { cache.map(it) }
            .doOnNext { adConfigBean ->
                localData.saveAdConfig(
                    adConfigBean
                )
            }
    }
}
