/*
 * Sends each request through the authenticator and throws for unsuccessful responses. Successful
 * ones return to the base interceptor, which stores the server date.
 */
package app.http.interceptor

import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ReauthInterceptor @Inject constructor(
    private val authenticator: Authenticator,
    private val localDataManager: LocalDataManager
) : ServerDateInterceptor(localDataManager) {
    override fun proceed(chain: Interceptor.Chain, proceed: Boolean): Response {
        val response = authenticator.proceed(chain, true)
        if(!response.isSuccessful){
            // Throwing here means failed responses never reach the base class's date-header
            // handling.
            throw ResponseErrors.fromResponse(response)
        }
        return response
    }
}
