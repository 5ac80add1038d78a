/*
 * Sends a private check request to the remote source with the pass type, limit bean id,
 * prerequisite and anchor id from Params plus the current user's id from LocalDataManager, and
 * maps the reply to a PrivateCheckBean.
 */
package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.bean.room.PrivateCheckBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.RoomType
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class PrivateCheckUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager
) :
    UseCase<PrivateCheckUseCase.Params, PrivateCheckBean>() {
    data class Params(
        val passType: RoomType,
        val limitBeanId: Int,
        val prerequisite: String,
        val anchorId: String
    )

    private val mapper = ResponseMapper(PrivateCheckBean::class.java, localDataManager)

    override fun buildUseCaseObservable(params: Params): Observable<PrivateCheckBean> {
        /**
         * The user id is read when the observable is built, not on subscription; with no current
         * user the !! throws a NullPointerException here, before any request is made.
         */
        val userId = localDataManager.getCurrentUser()!!.id
        /**
         * The user id goes between prerequisite and anchorId in the argument order.
         */
        return sourceFactory.remote()
            .privateCheck(
                params.passType,
                params.limitBeanId,
                params.prerequisite,
                userId,
                params.anchorId
            )
            .map { mapper.map(it) }
    }

}
