/*
 * Base for login flows: a subclass supplies the network call in requestLogin, and execute parses
 * the response into LoginInfoAll and saves the JWT token, user and IM role through
 * LocalDataManager. It then tags crash reports with the user id, resets and re-identifies
 * analytics, and tracks a success event. Any error in the chain tracks a failed login and still
 * reaches the subscriber.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import analytics.Analytics
import captcha.CaptchaToken
import com.elverel.aknkaksd.analytics.data.events.EventSignature
import com.elverel.aknkaksd.analytics.error.CrashReporter
import com.elverel.aknkaksd.data.bean.user.LoginInfoAll
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.elverel.aknkaksd.util.JwtUtil
import io.reactivex.Observable
import retrofit2.Response

abstract class AbstractLoginUseCase<Params : AbstractLoginUseCase.BaseParams>(
    protected open val localDataManager: LocalDataManager,
    protected open val loginManager: LoginManager,
    protected open val jwtUtil: JwtUtil,
    protected open val analytics: Analytics
) : UseCase<Params, Unit>() {
    sealed class BaseParams

    data class LoginParams(
        val captcha: CaptchaToken,
        val username: String,
        val countryCode: String,
        val password: String,
        val smsCode: String?
    ) : BaseParams()

    /**
     * Data classes need at least one constructor parameter, so the defaulted p lets this be built
     * as EmptyParams().
     */
    data class EmptyParams(private val p: Any? = null) : BaseParams()

    protected open fun localDataManager(): LocalDataManager = localDataManager
    protected open fun loginManager(): LoginManager = loginManager
    protected open fun jwtUtil(): JwtUtil = jwtUtil
    protected open fun analytics(): Analytics = analytics

    abstract fun requestLogin(params: Params): Observable<Response<String>>

    /**
     * Lazy so the parser is built on first use, after a subclass has set any overriding
     * localDataManager; reading an open property during base construction would see it
     * uninitialised.
     */
    private val loginParser by lazy {
        ResponseMapper(LoginInfoAll::class.java, localDataManager)
    }

    override fun execute(
        params: Params
    ): Observable<Unit> {
        return requestLogin(params)
            .map { t -> loginParser.map(t) }
            .map {
                /**
                 * 保存jwt token和jwt到本地
                 * 保存user到本地
                 * 更新CrashReport userId
                 * 更新统计用户信息
                 */
                localDataManager.saveJwtToken(it.jwtToken)
                localDataManager.saveUser(it.user)
                // 登录后设置Im 角色
                localDataManager.saveImRole(it.imRole)
                // CrashReport
                CrashReporter.getInstance().setUserId(it.user.id)
                // 重置统计用户
                analytics.reset()
                // 更新统计用户
                analytics.identify(it.user.id, it.user.nickname)
                // RefreshTokenUseCase instances report a guest login, and every other subclass
                // reports a normal login.
                analytics.trackSuccess(
                    if (this is RefreshTokenUseCase) {
                        EventSignature.APP_GUEST_LOGIN
                    } else {
                        EventSignature.APP_LOGIN
                    }
                )
            }
            .doOnError {
                it?.printStackTrace()
                analytics.track(EventSignature.APP_LOGIN, false)
            }
    }
}
