/*
 * Sends a privilege grant to the API and returns the server's reply as a String. The user id,
 * nickname and day count from Params are packed into an AddPrivilegeBean and serialized to JSON
 * with Gson. The reply from addPrivilege is then passed through a ResponseMapper.
 */
package com.elverel.aknkaksd.domain.usecase.privilege

import com.google.gson.Gson
import com.elverel.aknkaksd.data.bean.privilege.AddPrivilegeBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class AddPrivilegeUseCase @Inject constructor(
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager,
    private val gson: Gson
) : UseCase<AddPrivilegeUseCase.Params, String>() {

    /**
     * Built once per use case instance, with String as its target type and the injected
     * localDataManager.
     */
    private val mapper = ResponseMapper(String::class.java, localDataManager)

    /**
     * The request body goes out as a JSON string rather than as an object.
     */
    override fun buildObservable(params: Params): Observable<String> =
        sourceFactory.api()
            .addPrivilege(gson.toJson(AddPrivilegeBean(params.uid, params.nickname, params.days)))
            .map(mapper::map)

    data class Params(
        val uid: Int,
        val nickname: String,
        val days: Int
    )
}
