/*
 * Defines the shared sign-up flow: a subclass supplies the raw request, and the reply is mapped to
 * LoginInfoAll. The JWT, user and IM role are then stored, and crash reporting and analytics are
 * pointed at the new user. Failures are printed and tracked as an unsuccessful sign-up.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import analytics.Analytics
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.analytics.error.CrashReporter
import com.elverel.aknkaksd.data.bean.register.RegisterBean
import com.elverel.aknkaksd.data.bean.user.LoginInfoAll
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import retrofit2.Response

abstract class RegisterUseCase2(
    protected open val localDataManager: LocalDataManager,
    protected open val analytics: Analytics,
) : UseCase<RegisterBean, Unit>() {

    /**
     * This is lazy so the mapper is built on first use, after a subclass's overriding
     * localDataManager has been set. Building it during base construction would read that override
     * before it is initialised.
     */
    private val loginInfoConverter by lazy {
        ResponseMapper(LoginInfoAll::class.java, localDataManager)
    }

    override fun createObservable(params: RegisterBean): Observable<Unit> {
        return requestRegister(params)
            .map { response -> loginInfoConverter.map(response) }
            .map { loginInfo: LoginInfoAll ->
                localDataManager.saveJwtToken(loginInfo.jwtToken)
                // These saves run inside map, so the stream emits Unit only after storage and
                // analytics calls finish.
                localDataManager.saveUser(loginInfo.user)
                localDataManager.saveImRole(loginInfo.imRole)
                CrashReporter.instance.setUserId(loginInfo.user.id)
                analytics.reset()
                analytics.identify(loginInfo.user.id, loginInfo.user.nickname)
                analytics.trackSuccess(EventSignature.APP_SIGN_UP)
            }
            .doOnError { throwable: Throwable? ->
                throwable?.printStackTrace()
                // Errors from the request, the mapper or the saves all arrive here and are not
                // swallowed, so the subscriber still receives them.
                analytics.track(EventSignature.APP_SIGN_UP, false)
            }
    }

    abstract fun requestRegister(params: RegisterBean): Observable<Response<String>>
}
