/*
 * Sends an integer emotion setting to the remote source, maps the reply to a String, and on each
 * successful reply mirrors the setting into the cached user's voicesign field.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class EmotionUseCase @Inject
constructor(
        private val localDataManager: LocalDataManager,
        private val sourceFactory: SourceFactory
) : UseCase<Int, String>() {
    private val converter: ResponseMapper<String> = ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: Int): Observable<String> {
        return sourceFactory.remoteSource().getEmotion(params)
                .map(converter::map)
                .doOnNext { _ ->
                    // keep the cached user in sync with the new setting
                    val user = localDataManager.userBean
                    user?.let {
                        localDataManager.saveUserBean(userBean = it.copy(voicesign = params.toString()))
                    }
                }
    }
}
