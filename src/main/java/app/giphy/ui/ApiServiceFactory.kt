/*
 * Builds Retrofit service instances for a base URL. Each create2 call makes a new Retrofit with a
 * Moshi converter that uses Kotlin reflection adapters, plus a new OkHttp client that logs traffic
 * and applies ten-second connect, write and read timeouts.
 */
package app.giphy.ui

import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiServiceFactory {

    private const val TIMEOUT_SECONDS = 10L
    private const val DATE_FORMAT = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'"

    /**
     * Nothing is cached, so every call pays for a new client and converter, and services made by
     * separate calls share no connection pool.
     */
    fun <T> create2(service: Class<T>?, endPoint: String): T {
        return createRetrofit(endPoint).create(service)
    }

    private fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().apply {
                // BODY logs headers and the full request and response bodies of every call.
                level = HttpLoggingInterceptor.Level.BODY
            })
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    private fun createRetrofit(baseUrl: String): Retrofit {
        // Retrofit rejects a base URL that does not end in a slash with an
        // IllegalArgumentException.
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                )
            )
            .client(createHttpClient())
            .build()
    }
}
