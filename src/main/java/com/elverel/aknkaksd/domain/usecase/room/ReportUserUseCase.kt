/*
 * Reports a user by passing the fields of ReportUserParams to the repository's reportUser call.
 * Each response is mapped with a String-typed mapper, and subscribers receive that String typed as
 * Any.
 */
package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class ReportUserUseCase @Inject constructor(
    private val repository: SourceFactory,
    localDataManager: LocalDataManager
) : UseCase<ReportUserUseCase.ReportUserParams, Any>() {
    private val mapper = ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: ReportUserParams): Observable<Any> {
        val room = repository.createRepository()
        return room.reportUser(
            params.userId, params.roomId,
            params.remark, params.type
        ).map { mapper.map(it) }
    }

    /**
     * roomId and remark may be null and are passed through unchanged, while userId and type are
     * required.
     */
    class ReportUserParams(
        val userId: String,
        val roomId: String?,
        val remark: String?,
        val type: String
    )

}
