/*
 * Supplies the register network call for AbstractRegisterUseCase's requestRegister hook, passing
 * the RegisterBean unchanged to LoginManager.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import analytics.Analytics
import com.elverel.aknkaksd.data.bean.register.RegisterBean
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class RegisterUseCase @Inject constructor(
    override val localDataManager: LocalDataManager,
    override val analytics: Analytics,
    private val loginManager: LoginManager
) : AbstractRegisterUseCase(localDataManager, analytics) {
    override fun requestRegister(params: RegisterBean): Observable<Response<String>> {
        return loginManager.register(params)
    }
}
