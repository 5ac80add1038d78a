/*
 * Runs the app's login, token refresh and password reset use cases against a fresh local backend
 * for each test, which holds one account with password secret1. Captcha answers and SMS codes are
 * read directly from the backend, so each flow passes its checks without user input. Results are
 * checked through the LocalDataManager the use cases write to. JWT claims are decoded from the
 * saved token.
 */
package com.elverel.aknkaksd.domain.usecase.auth

import analytics.Analytics
import android.content.Context
import org.robolectric.RuntimeEnvironment
import captcha.CaptchaToken
import com.elverel.aknkaksd.analytics.data.AnalyticsTracker
import com.elverel.aknkaksd.analytics.data.device.DeviceInfo
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.data.sharedpreference.Prefs
import com.elverel.aknkaksd.data.sharedpreference.PrefsHelper
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import com.elverel.aknkaksd.domain.base.RequestException
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import com.elverel.aknkaksd.util.JwtUtil
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Backend
import java.util.Base64

/** The account jobs through the app's use cases, against the backend stand-in set as the app's test server. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {
    private lateinit var backend: Backend
    private lateinit var store: LocalDataManager
    private lateinit var loginManager: LoginManager
    private lateinit var analytics: Analytics

    /**
     * Runs before each test, so every test gets a new backend with only Ann's account and a store
     * pointed at that backend's URL.
     */
    @Before fun setUp() {
        backend = Backend.start(0)
        backend.addAccount("13800000001", "secret1", "Ann")
        val context = RuntimeEnvironment.getApplication() as Context
        store = LocalDataManager(PrefsHelper(Prefs(context), Gson())).apply {
            setForcedServerType(DnsResolver.ForcedServerType.TEST)
            setTestServerDomain(backend.url())
        }
        loginManager = LoginManager(SourceFactory(store), Gson())
        analytics = Analytics(store, DeviceInfo(context), AnalyticsTracker(context))
    }

    /**
     * Closes each test's backend after it, whether or not the test passed.
     */
    @After fun tearDown() = backend.close()

    /**
     * Requests a new captcha on every call, so every login or SMS request carries a fresh captcha
     * id with its matching answer.
     */
    private fun captcha(): CaptchaToken = runBlocking {
        val bean = GetCaptchaUseCase(store, loginManager).execute(Unit).getOrThrow()
        CaptchaToken(CaptchaType.Graph, bean.captchaId, backend.captchaCode(bean.captchaId))
    }

    /**
     * Returns the Result rather than throwing, so tests can assert on a failed login.
     */
    private fun login(password: String) = runBlocking {
        LoginUseCase(store, loginManager, JwtUtil(), analytics).execute(AbstractLoginUseCase.LoginParams(captcha(), "13800000001", "86", password, null))
    }

    /**
     * Takes the second dot-separated segment of the token (the JWT payload), decodes it as
     * URL-safe Base64 and reads the claim from the JSON. For example, for "h.p.s" only "p" is
     * decoded. JSONObject.get throws if the claim is absent.
     */
    private fun claim(token: String, name: String) = JSONObject(String(Base64.getUrlDecoder().decode(token.split(".")[1]))).get(name)

    @Test fun loginWithCaptchaSavesTheSessionOnlyForTheRightPassword() {
        val wrong = login("wrong")
        assertTrue(wrong.exceptionOrNull() is RequestException)
        // An empty token and no current user show that the failed login saved no session.
        assertEquals("", store.token())
        assertEquals(null, store.getCurrentUser())

        assertTrue(login("secret1").isSuccess)
        assertEquals("Ann", store.getCurrentUser()!!.nickname)
        // The token's sub claim must be the saved user's id, tying the stored session to the
        // stored user.
        assertEquals(store.getCurrentUser()!!.id, claim(store.token(), "sub"))
    }

    @Test fun refreshedTokenIsSaved() {
        login("secret1").getOrThrow()
        val before = store.token()
        // A longer token lifetime makes the refreshed token's exp later than the first token's,
        // which the last assert checks.
        backend.tokenSeconds = 7200
        runBlocking { RefreshTokenUseCase(store, loginManager, JwtUtil(), analytics).execute(AbstractLoginUseCase.EmptyParams()).getOrThrow() }
        assertNotEquals(before, store.token())
        assertTrue((claim(store.token(), "exp") as Number).toLong() > (claim(before, "exp") as Number).toLong())
    }

    @Test fun passwordIsResetWithTheSmsCode() = runBlocking {
        // The SMS code is sent for reset, and backend.smsCode then returns that code for the same
        // phone.
        SendSmsCodeUseCase(store, loginManager).execute(SendSmsCodeUseCase.Params("13800000001", "86", "reset", captcha())).getOrThrow()
        val reset = ResetPasswordUseCase(loginManager, store)
        // A code that does not match the sent one must fail before the real code is used.
        assertTrue(reset.execute(ResetPasswordUseCase.Params("13800000001", "86", "secret2", "000000x")).isFailure)
        reset.execute(ResetPasswordUseCase.Params("13800000001", "86", "secret2", backend.smsCode("13800000001"))).getOrThrow()
        // After the reset, the old password fails and only the new one signs in.
        assertTrue(login("secret1").isFailure)
        assertTrue(login("secret2").isSuccess)
    }
}
