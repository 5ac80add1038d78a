/*
 * Fetches app update information, maps it into an AppUpdateBean, and records the outcome in
 * LocalDataManager. A mapped result is saved, and any error in the chain saves null instead.
 */
package com.elverel.aknkaksd.domain.usecase.app

import com.elverel.aknkaksd.data.bean.AppUpdateBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class AppUpdateUseCase @Inject constructor(sourceFactory: SourceFactory, localDataManager: LocalDataManager) :
    UseCase<Unit, AppUpdateBean>() {
    private val repository: SourceFactory = sourceFactory
    private val localData: LocalDataManager = localDataManager

    val cache: ResponseMapper<AppUpdateBean> = ResponseMapper(
        AppUpdateBean::class.java,
        localDataManager
    )

    override fun buildObservable(params: Unit): Observable<AppUpdateBean> {
        return repository.source().getAppUpdate()
            .map { cache.map(it) }
            .doOnNext { appUpdate ->
                localData.saveAppUpdate(
                    appUpdate
                )
            }
            .doOnError { localData.saveAppUpdate(null) }
    }
}
