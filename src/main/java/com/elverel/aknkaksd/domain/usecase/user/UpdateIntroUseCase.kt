/*
 * Sends the new intro text to the remote source, maps the String response, and on success updates
 * the locally stored user with that intro.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * 更新简介
 */
class UpdateIntroUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<String, String>() {

    private val cache = ResponseMapper(String::class.java, localDataManager)

    override fun buildUseCaseObservable(params: String): Observable<String> =
        sourceFactory.create().updateIntro(params)
            .map(cache::map)
            .doOnNext {
                // The new intro comes from params, not from the response; if loadUser returns
                // null, nothing is saved.
                localDataManager.loadUser()?.copy(intro = params)?.apply {
                    localDataManager.saveUser(this)
                }
            }
}
