/*
 * Fetches help link data from the remote source and converts the reply into a HelpUrl, without
 * reading or writing the cached user.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.bean.me.HelpUrl
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class HelpUrlUseCase @Inject constructor(
        localDataManager: LocalDataManager,
        private val sourceFactory: SourceFactory) : UseCase<Unit, HelpUrl>() {

    /**
     * localDataManager is a plain constructor parameter, not a field, and is used only to build
     * this mapper.
     */
    private val converter: ResponseMapper<HelpUrl> = ResponseMapper(HelpUrl::class.java, localDataManager)

    override fun execute(params: Unit): Observable<HelpUrl> {
        return sourceFactory.remoteSource().getHelpUrl().map(converter::map)
    }
}
