package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.bean.fanclub.JoinFanClubBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/** Joins the fan club of an anchor (by id); the new membership is stored like the fan club info. */
class JoinFanClubInfoUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<String, JoinFanClubBean>() {

    private val mapper = ResponseMapper(JoinFanClubBean::class.java, localDataManager)

    override fun buildUseCaseObservable(params: String): Observable<JoinFanClubBean> =
        sourceFactory.create().joinFanClub(params)
            .map { mapper.map(it) }
            .doOnNext { localDataManager.saveFanClubInfo(it.info) }
}
