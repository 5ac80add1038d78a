/*
 * Wraps the remote service's account calls (captcha, login, register, SMS code, password reset,
 * token refresh and IM login). Each returns an Rx Observable of the raw Response<String>, which
 * callers map themselves. The service is fetched from SourceFactory on every call instead of being
 * held in a field.
 */
package com.elverel.aknkaksd.domain

import captcha.CaptchaToken
import com.elverel.aknkaksd.data.bean.GuestLoginRequestBean
import com.elverel.aknkaksd.data.bean.register.RegisterBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import com.google.gson.Gson
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

/** The account requests; the use cases parse the answers and save the session. */
@Singleton
class LoginManager @Inject constructor(private val sourceFactory: SourceFactory, private val gson: Gson) {
    private val api get() = sourceFactory.service()

    val captcha: Observable<Response<String>> get() = api.captcha()

    /**
     * The captcha type is sent as its enum name, or null when none is given; the captcha token
     * supplies both its id and its code.
     */
    fun login(captcha: CaptchaToken, username: String, countryCode: String, password: String, smsCode: String?, captchaType: CaptchaType?) =
        api.login(username, countryCode, password, smsCode, captchaType?.name, captcha.captchaId, captcha.code)

    fun register(bean: RegisterBean): Observable<Response<String>> =
        api.register(bean.username, bean.password, bean.smsCode, bean.nickname, bean.countryCode)

    /**
     * Passes the same captcha fields as login; type may be null and is forwarded as given.
     */
    fun sendSmsCode(phone: String, countryCode: String, type: String?, captcha: CaptchaToken, captchaType: CaptchaType?) =
        api.sendSmsCode(phone, countryCode, type, captchaType?.name, captcha.captchaId, captcha.code)

    fun resetPassword(phone: String, countryCode: String, password: String, smsCode: String, captchaType: CaptchaType?) =
        api.resetPassword(phone, countryCode, password, smsCode, captchaType?.name)

    /** Refreshes the stored session; with none, signs this device in as a guest (RefreshTokenUseCase tracks it so). */
    fun refreshToken(): Observable<Response<String>> =
        api.refreshToken(gson.toJson(GuestLoginRequestBean()).toRequestBody("application/json".toMediaType()))
    fun imLogin(): Observable<Response<String>> = api.imLogin()
}
