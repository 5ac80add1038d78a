/*
 * Plugs the token refresh call into AbstractLoginUseCase, so its reply goes through whatever
 * processing that base class applies to login requests; the use case takes EmptyParams because the
 * request needs no input.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import analytics.Analytics
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import com.elverel.aknkaksd.util.JwtUtil
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class RefreshTokenUseCase @Inject constructor(
    override val localDataManager: LocalDataManager,
    override val loginManager: LoginManager,
    override val jwtUtil: JwtUtil,
    override val analytics: Analytics,
) : AbstractLoginUseCase<AbstractLoginUseCase.EmptyParams>(
    localDataManager, loginManager, jwtUtil, analytics
) {

    /**
     * The params carry nothing, and refreshToken takes no arguments.
     */
    override fun requestLogin(params: EmptyParams): Observable<Response<String>> {
        return loginManager.refreshToken()
    }
}
