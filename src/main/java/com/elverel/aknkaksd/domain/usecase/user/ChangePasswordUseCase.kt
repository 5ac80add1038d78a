/*
 * Sends a password change: execute() passes the two strings from Params to the user source of
 * SourceFactory and maps each response through the shared converter into a String.
 */
package com.elverel.aknkaksd.domain.usecase.user

import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

/** Sets a new password; the server checks the old one first. */
class ChangePasswordUseCase @Inject constructor(
    localDataManager: LocalDataManager,
    private val sourceFactory: SourceFactory
) : UseCase<ChangePasswordUseCase.Params, String>() {

    /**
     * Built once and reused by every execute() call; it receives the LocalDataManager, which this
     * class does not otherwise keep.
     */
    private val converter = ResponseMapper(String::class.java, localDataManager)

    override fun execute(params: Params): Observable<String> =
        sourceFactory.user().changePassword(params.oldPassword, params.newPassword).map { converter.map(it) }

    data class Params(val oldPassword: String, val newPassword: String)
}
