/*
 * Fetches room admin entries for a string parameter. Each call obtains a repository from the
 * factory, requests the admin data, and passes every emitted response through a mapper that yields
 * a list of RoomAdminInfo.
 */
package com.elverel.aknkaksd.domain.usecase.room

import com.elverel.aknkaksd.data.bean.room.RoomAdminInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class AdminUseCase @Inject constructor(
    private val repository: SourceFactory,
    localDataManager: LocalDataManager
) : UseCase<String, List<RoomAdminInfo>>() {
    /**
     * Moshi's Types builds the parameterized type List<RoomAdminInfo>, because a plain class
     * object cannot carry the list's element type.
     */
    private val mapper: ResponseMapper<List<RoomAdminInfo>> =
        ResponseMapper(Types.newParameterizedType(MutableList::class.java, RoomAdminInfo::class.java),localDataManager)

    override fun execute(params: String): Observable<List<RoomAdminInfo>> {
        return repository.createRepository().getAdmin(params).map { mapper.map(it) }
    }
}
