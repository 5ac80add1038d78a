package app.http.interceptor

import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.util.DateUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * intercept is final, so every subclass's response passes through the date capture below.
 */
abstract class ServerDateInterceptor(
    private val localDataManager: LocalDataManager
) : Interceptor{
    private val dateHeaderName = "date"

    /**
     * Proceeds with the chain and stores the server date taken from the response's date header.
     *
     * @param chain the interceptor chain.
     */
    final override fun intercept(chain: Interceptor.Chain): Response {
        val response = proceed(chain)

        // OkHttp matches header names case-insensitively; without the header, the stored server
        // date is left as it was.
        response.header(dateHeaderName)?.let {
            localDataManager.setServerDate(
                DateUtils.parseDate(it, "EEE, dd MMM yyyy HH:mm:ss zzz")
            )
        }
        return response
    }

    abstract fun proceed(chain: Interceptor.Chain, proceed: Boolean = false): Response
}
