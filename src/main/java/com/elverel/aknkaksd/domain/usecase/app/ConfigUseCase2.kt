/*
 * Fetches the remote config, turns the response into a ConfigBean through a ResponseMapper bound
 * to LocalDataManager, passes it through the DNS resolver, then stores the result both via
 * LocalDataManager and in its config cache. The observable emits only Unit, so subscribers learn
 * that the steps finished, not the data.
 */
package com.elverel.aknkaksd.domain.usecase.app

import com.elverel.aknkaksd.data.bean.ConfigBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.elverel.aknkaksd.util.CacheUtils
import io.reactivex.Observable
import javax.inject.Inject

class ConfigUseCase2 @Inject constructor(
                private val localDataManager: LocalDataManager,
                private val sourceFactory: SourceFactory,
                private val dnsResolver: DnsResolver) : UseCase<Unit, Unit>() {

    val configCache = ResponseMapper(ConfigBean::class.java, localDataManager)

    override fun buildUseCaseObservable(params: Unit): Observable<Unit> {
        return sourceFactory.api().config().map { configCache.map(it) }
                .map {
                    // Resolving comes first, so both stores below receive the resolved bean rather
                    // than the mapped response.
                    val configBean = dnsResolver.resolve(it)
                    localDataManager.saveConfig(configBean)
                    CacheUtils.save(localDataManager.configCache(),configBean)
                }
    }

}
