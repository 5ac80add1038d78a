/*
 * Loads the user-centre info from the created source, maps each response to a UserBean through a
 * ResponseMapper, and saves it locally with saveUser before emitting it.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 用户中心的信息
 */
class GetMyInfoUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<Unit, UserBean>() {

    private val cache = ResponseMapper(UserBean::class.java, localDataManager)

    /**
     * The cache::map reference calls map with only the response, without the default bean the fan
     * club lookup passes.
     */
    override fun buildUseCaseObservable(params: Unit): Observable<UserBean> = sourceFactory.create().myInfo
        .map(cache::map)
        .doOnNext {
            localDataManager.saveUser(it)
        }
}
