package com.elverel.aknkaksd.domain.usecase.app

import com.elverel.aknkaksd.data.bean.LaunchAdBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.z_2
import o4.a_2

class LaunchAdUseCase @a_2 constructor(
                private val sourceFactory: SourceFactory,
                private val localDataManager: LocalDataManager) : UseCase<Unit, LaunchAdBean>() {

    val cache = ResponseMapper(LaunchAdBean::class.java, localDataManager)

    override fun buildUseCaseObservable(params: Unit): z_2<LaunchAdBean> {
        // Every response goes through cache before it is emitted, so subscribers receive the
        // mapped LaunchAdBean, not the raw api value.
        return sourceFactory.api().launchAd().map { cache.map(it) }
    }

}
