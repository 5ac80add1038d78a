/*
 * Fetches the blacklist from the user source and emits it as a list of BlacklistedUserBean.
 * Nothing is read or stored locally here; localDataManager goes only to the converter.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.bean.room.BlacklistedUserBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.squareup.moshi.Types
import io.reactivex.Observable
import javax.inject.Inject

class BlacklistUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<Unit, List<BlacklistedUserBean>>() {
    /**
     * Moshi's Types builds List<BlacklistedUserBean> as one type, since a plain class object
     * cannot carry a list's element type.
     */
    private val converter = ResponseMapper<List<BlacklistedUserBean>>(
        Types.newParameterizedType(
            List::class.java,
            BlacklistedUserBean::class.java
        ), localDataManager
    )

    override fun execute(params: Unit): Observable<List<BlacklistedUserBean>> {
        return sourceFactory.user().getBlacklist()
            .map { converter.map(it) }
    }
}
