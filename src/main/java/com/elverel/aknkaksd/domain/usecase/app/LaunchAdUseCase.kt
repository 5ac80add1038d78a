/*
 * Fetches launch-ad data from the API and maps each response to a LaunchAdBean through a
 * ResponseMapper bound to LocalDataManager, handing the bean to subscribers without storing it
 * here.
 */
package com.elverel.aknkaksd.domain.usecase.app

import com.elverel.aknkaksd.data.bean.LaunchAdBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class LaunchAdUseCase @Inject constructor(
                private val sourceFactory: SourceFactory,
                private val localDataManager: LocalDataManager) : UseCase<Unit, LaunchAdBean>() {

    /**
     * Created once with the use case and reused for every response it maps.
     */
    val cache = ResponseMapper(LaunchAdBean::class.java, localDataManager)

    override fun buildUseCaseObservable(params: Unit): Observable<LaunchAdBean> {
        return sourceFactory.api().launchAd().map { cache.map(it) }
    }

}
