/*
 * Sends a new name card to the user source, emits the response as a String, then writes that name
 * card onto the locally saved user. If the request or conversion fails, nothing is written
 * locally.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class UpdateNameCardUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<String, String>() {
    private val converter = ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: String): Observable<String> {
        return sourceFactory.user().updateNameCard(params)
            .map { converter.map(it) }
            .doOnNext {
                // Keep the locally stored user in sync with the new name card
                localDataManager.getUser()?.let {
                    // Stores the requested value, not the response, and skips saving when getUser
                    // returns null.
                    localDataManager.saveUser(it.copy(nameCard = params))
                }
            }
    }
}
