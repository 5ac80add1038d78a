/*
 * Fetches user info for the given id and emits it converted to a UserInfo by ResponseMapper,
 * without touching the local cache.
 */
package com.elverel.aknkaksd.domain.usecase.other_user

import com.elverel.aknkaksd.data.bean.me.UserInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * localDataManager is a plain constructor parameter used only to build the mapper, so it is not
 * kept as a field.
 */
class UserInfoUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<String, UserInfo>() {
    private val mapper = ResponseMapper(UserInfo::class.java, localDataManager)

    override fun buildObservable(params: String): Observable<UserInfo> {
        return sourceFactory.createApi().getUserInfo(params)
            .map {
                mapper.map(it)
            }
    }
}
