/*
 * Hands out one Retrofit ApiService per configuration generation and turns relative paths into
 * full URLs. service() builds the client on first use and again once resetSources() has bumped the
 * shared generation, so a base URL change reaches requests only after a reset. resolveUrl() and
 * its aliases read baseUrl() afresh on every call.
 */
package com.elverel.aknkaksd.data.repository

import com.elverel.aknkaksd.BuildConfig
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.domain.LocalDataManager
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Builds the ApiService over OkHttp/Retrofit against the base URL the settings choose: the
 * test-server domain when ForcedServerType.TEST is set, else the configured api host.
 */
@Singleton
class SourceFactory @Inject constructor(private val localDataManager: LocalDataManager) {
    private var api: ApiService? = null
    /**
     * Generation the cached api was built for; it starts at -1, below any generation value.
     */
    private var builtFor = -1

    /**
     * Synchronized so two threads cannot build clients at once or leave api and builtFor out of
     * step.
     */
    @Synchronized
    fun service(): ApiService {
        if (api == null || builtFor != generation) {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val token = localDataManager.token()
                chain.proceed(if (token.isEmpty()) chain.request() else chain.request().newBuilder().header("Authorization", "Bearer $token").build())
            }.build()
            api = Retrofit.Builder().baseUrl(baseUrl()).client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ApiService::class.java)
            builtFor = generation
        }
        return api!!
    }

    /**
     * Each of these returns the same cached service() instance.
     */
    fun source() = service(); fun api() = service(); fun createApi() = service(); fun apiService() = service()
    fun getService() = service(); fun createRepository() = service(); fun remoteSource() = service()
    fun dataSource() = service(); fun remote() = service(); fun user() = service(); fun create() = service()
    fun get() = service(); fun getApi() = service(); fun getApiService() = service(); fun getDataSource() = service()

    /** host 0 is the api host, 1 the web host. */
    fun baseUrl(host: Int = HOST_API): String {
        val test = localDataManager.getTestServerDomain().trim()
        if (localDataManager.getForcedServerType() == DnsResolver.ForcedServerType.TEST && test.isNotEmpty())
            return slash(if ("://" in test) test else "http://$test")
        val hosts = localDataManager.getConfig()?.host
        // Any host value other than HOST_WEB picks the api host, and an empty configured host
        // counts as absent.
        val configured = (if (host == HOST_WEB) hosts?.web else hosts?.api)?.takeIf { it.isNotEmpty() }
        val dnsHost = localDataManager.getConfigDns().host
        return slash(when {
            configured != null && !dnsHost.isNullOrEmpty() -> configured.replaceFirst(Regex("//[^/]+"), "//$dnsHost")
            configured != null -> configured
            else -> BuildConfig.API_BASE_URL
        })
    }

    /** Joins a relative path to the base URL; absolute URLs pass unchanged. */
    fun resolveUrl(path: String): String = resolveUrl(path, HOST_API) ?: ""
    /**
     * Null or empty paths give null, which the one-argument resolveUrl turns into an empty string;
     * otherwise leading slashes are dropped, so base a/v1/ plus /img/x.png gives a/v1/img/x.png.
     */
    fun resolveUrl(path: String?, host: Int): String? = when {
        path.isNullOrEmpty() -> null
        "://" in path -> path
        else -> baseUrl(host) + path.trimStart('/')
    }
    fun resolveUri(path: String) = resolveUrl(path); fun resolveImageUrl(path: String) = resolveUrl(path)
    fun toUri(path: String) = resolveUrl(path); fun avatarUri(path: String) = resolveUrl(path)
    fun getFullUrl(path: String) = resolveUrl(path)
    fun getImageUri(path: String): android.net.Uri = android.net.Uri.parse(resolveUrl(path))
    fun getImageUrl(path: String) = resolveUrl(path); fun getMediaUrl(path: String) = resolveUrl(path)
    fun imageUri(path: String) = resolveUrl(path); fun imageUrl(path: String) = resolveUrl(path)
    fun buildUrl(path: String) = resolveUrl(path)
    /** The page that [key] names on [host] (HOST_API or HOST_WEB), e.g. the referral payout account's page. */
    fun getString(key: String, host: Int): String? = resolveUrl(key, host)

    /**
     * Retrofit rejects a base URL that does not end in a slash, and resolveUrl appends paths
     * directly after it.
     */
    private fun slash(url: String) = if (url.endsWith("/")) url else "$url/"

    companion object {
        const val HOST_API = 0
        const val HOST_WEB = 1
        /**
         * Volatile so a bump made on one thread is seen by the next service() call on another.
         */
        @Volatile private var generation = 0

        /** Makes every SourceFactory rebuild its service, after the config or server settings changed. */
        @JvmStatic fun resetSources() { generation++ }
    }
}
