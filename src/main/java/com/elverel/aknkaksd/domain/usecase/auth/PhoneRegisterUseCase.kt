/*
 * Supplies the phone registration request to the shared RegisterUseCase2 flow, which maps the
 * reply, saves the session and records analytics.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import analytics.Analytics
import com.elverel.aknkaksd.data.bean.register.RegisterBean
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class PhoneRegisterUseCase @Inject constructor(
    override val localDataManager: LocalDataManager,
    override val analytics: Analytics,
    private val loginManager: LoginManager,
) : RegisterUseCase2(localDataManager, analytics) {
    /**
     * The base createObservable calls this, and the params go to the login manager unchanged.
     */
    override fun requestRegister(params: RegisterBean): Observable<Response<String>> {
        return loginManager.register(params)
    }
}
