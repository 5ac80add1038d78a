/*
 * Sends a room warning built from RoomWarnParams to the repository and maps each response with a
 * String-typed mapper. Subscribers receive the result typed as Any.
 */
package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class RoomWarnUseCase @Inject constructor(
    private val repository: SourceFactory,
    localDataManager: LocalDataManager
) : UseCase<RoomWarnUseCase.RoomWarnParams, Any>() {

    private val mapper = ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: RoomWarnParams): Observable<Any> {
        val room = repository.createRepository()
        // Arguments are passed in the order anchor, room, level, reason. The Int level is
        // converted to its decimal text, so level 2 is sent as "2".
        return room.roomWarn(
            params.anchorId,
            params.roomId, params.level.toString(),
            params.reason,
        ).map { mapper.map(it) }
    }


    class RoomWarnParams(
        val anchorId: String,
        val roomId: String,
        val level: Int, val reason: String
    )

}
