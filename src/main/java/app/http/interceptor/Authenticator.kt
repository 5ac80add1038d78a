package app.http.interceptor

import com.elverel.aknkaksd.data.bean.user.LoginInfoAll
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.LoginManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.usecase.user.ClearUserDataUseCase
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Sends a request with the signed-in user's token. When the server answers that the token expired
 * and reauth is asked for, the token is refreshed once and the request is sent again with it.
 */
@Singleton
class Authenticator @Inject constructor(
    private val localDataManager: LocalDataManager,
    private val loginManager: LoginManager,
    private val clearUserDataUseCase: ClearUserDataUseCase,
) {
    private val loginParser by lazy { ResponseMapper(LoginInfoAll::class.java, localDataManager) }

    /** Drops the signed-in user and tokens (a refused session ends here). */
    fun signOut() = clearUserDataUseCase.clear()

    fun proceed(chain: Interceptor.Chain, reauth: Boolean): Response {
        val response = chain.proceed(withToken(chain))
        if (!reauth || response.code != ResponseMapper.TOKEN_EXPIRED || localDataManager.token().isEmpty()) return response
        val refreshed = try {
            localDataManager.saveJwtToken(loginParser.map(loginManager.refreshToken().blockingFirst()).jwtToken)
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
        if (!refreshed) return response
        response.close()
        return chain.proceed(withToken(chain))
    }

    private fun withToken(chain: Interceptor.Chain) = localDataManager.token().let { token ->
        if (token.isEmpty()) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
    }
}
