/*
 * Exposes the login manager's captcha stream as a use case that takes no input, turning each
 * emitted response into a LoginGCaptchaBean through a mapper bound to the local data manager.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import com.elverel.aknkaksd.data.bean.user.LoginGCaptchaBean
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetCaptchaUseCase @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val loginManager: LoginManager,
) : UseCase<Unit, LoginGCaptchaBean>() {

    private val captchaConverter = ResponseMapper(LoginGCaptchaBean::class.java, localDataManager)
    /**
     * Read-only accessor to the same mapper instance that createObservable uses, so callers share
     * one mapper.
     */
    val converter: ResponseMapper<LoginGCaptchaBean>
        get() = captchaConverter

    override fun createObservable(params: Unit): Observable<LoginGCaptchaBean> {
        return loginManager.captcha.map(captchaConverter::map)
    }
}
