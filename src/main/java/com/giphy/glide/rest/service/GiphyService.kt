/*
 * Wraps the GIF API's trending, emoji and search endpoints in suspend calls on one
 * Retrofit-annotated interface. Public calls fill in the page size and key, then pass through
 * helpers that reorder the arguments. One shared instance is created lazily, with its base URL
 * taken from the domain map or the default host.
 */
package com.giphy.glide.rest.service

import giphy.GiphyPage
import app.giphy.ui.ApiServiceFactory
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

class GiphyService private constructor(baseUrl: String) {
    /**
     * Built once per instance, so the base URL chosen at construction fixes the host for every
     * call.
     */
    private val api = ApiServiceFactory.create2(GiphyApi::class.java, baseUrl)

    suspend fun emoji(offset: Int, limit: Int = PAGE_SIZE): Response<GiphyPage?>? =
        api.requestEmoji(offset, limit, API_KEY)

    /**
     * Goes through searchWithKey and searchApi, which put the key last as requestSearchResults
     * expects. A null query is sent with no q parameter, since Retrofit drops null query values.
     */
    suspend fun search(searchString: String?, offset: Int, limit: Int = PAGE_SIZE): Response<GiphyPage?>? =
        searchWithKey(searchString, API_KEY, offset, limit)

    suspend fun trending(offset: Int, limit: Int = PAGE_SIZE): Response<GiphyPage?>? =
        trendingWithKey(API_KEY, offset, limit)

    private suspend fun requestTrending(offset: Int, limit: Int, apiKey: String?): Response<GiphyPage?> =
        api.requestTrendingResults(offset, limit, apiKey)

    suspend fun searchApi(
        searchString: String?,
        offset: Int,
        limit: Int,
        apiKey: String?
    ): Response<GiphyPage?> =
        api.requestSearchResults(searchString, offset, limit, apiKey)

    suspend fun searchWithKey(
        searchString: String?,
        apiKey: String?,
        offset: Int,
        limit: Int
    ): Response<GiphyPage?> =
        searchApi(searchString, offset, limit, apiKey)

    suspend fun trendingWithKey(apiKey: String?, offset: Int, limit: Int): Response<GiphyPage?> =
        requestTrending(offset, limit, apiKey)

    interface GiphyApi {
        @GET("/v1/gifs/trending")
        suspend fun requestTrendingResults(
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("api_key") apiKey: String?
        ): Response<GiphyPage?>

        @GET("/v1/emoji")
        suspend fun requestEmoji(
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("api_key") apiKey: String?
        ): Response<GiphyPage?>

        @GET("/v1/gifs/search")
        suspend fun requestSearchResults(
            @Query("q") searchString: String?,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("api_key") apiKey: String?
        ): Response<GiphyPage?>
    }

    companion object {
        @Volatile
        private var instance: GiphyService? = null
        private const val BASE_URL = "https://api.giphy.com/"
        /**
         * Default limit for the emoji, search and trending calls.
         */
        const val PAGE_SIZE = 24
        const val API_KEY = "YOUR_GIPHY_API_KEY"
        /** The domain map's entry that points the service elsewhere (a test's GIF server). */
        const val DOMAIN_NAME = "giphy"

        /**
         * The domain-map lookup runs on every call, but its result matters only the first time.
         * Later calls return the cached instance even if the mapped URL has changed.
         */
        @JvmStatic
        fun getInstance(): GiphyService =
            getOrCreate(RetrofitUrlManager.getInstance().fetchDomain(DOMAIN_NAME)?.toString() ?: BASE_URL)

        /**
         * Double-checked locking: the volatile field lets the unlocked check skip the lock once it
         * is set. The second check stops two threads that both saw null from each building a
         * service.
         */
        private fun getOrCreate(baseUrl: String): GiphyService {
            if (instance == null) {
                synchronized(GiphyService::class.java) {
                    if (instance == null) {
                        instance = GiphyService(baseUrl)
                    }
                }
            }
            return instance!!
        }
    }
}
