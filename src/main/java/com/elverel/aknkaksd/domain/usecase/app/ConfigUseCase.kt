/*
 * Fetches the app configuration and, for each mapped ConfigBean, rebuilds the locally stored
 * domain settings before passing the bean on. The steps run in a fixed order. Sources are reset, a
 * DNS config is resolved from the bean and saved, and then the stored config DNS object is read.
 * That object is updated with the API host and the contact URL and saved back. Fields that are not
 * touched here keep the values that were read.
 */
package com.elverel.aknkaksd.domain.usecase.app

import android.net.Uri
import android.text.TextUtils
import com.elverel.aknkaksd.data.bean.ConfigBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.data.repository.dns.OverseasDetector
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.domain.base.ResponseMapper
import com.elverel.aknkaksd.domain.base.UseCase
import com.elverel.aknkaksd.util.NetworkUtility
import io.reactivex.Observable
import javax.inject.Inject

/** 获取应用配置并更新本地域名配置 */
class ConfigUseCase @Inject constructor(sourceFactory: SourceFactory, localDataManager: LocalDataManager, dnsResolver: DnsResolver, networkUtility: NetworkUtility, overseasDetector: OverseasDetector) :
    UseCase<Unit, ConfigBean>() {

    private val repository: SourceFactory = sourceFactory
    private val localData = localDataManager
    private val dnsResolver = dnsResolver
    private val networkUtility = networkUtility
    private val overseasDetector = overseasDetector

    val cache: ResponseMapper<ConfigBean> = ResponseMapper(ConfigBean::class.java, localDataManager)

    override fun buildObservable(params: Unit): Observable<ConfigBean> {
        return repository.source().getConfig()
            .map { cache.map(it) }
            .doOnNext { configBean ->
                SourceFactory.resetSources()
                // The DNS config is derived from the freshly mapped bean, so it always follows the
                // latest server configuration.
                val dnsConfig = dnsResolver.resolve(configBean)
                localData.saveDnsConfig(dnsConfig)
                val configDns = localData.getConfigDns()
                val host = configBean.getHost()
                if (host != null) {
                    val api = host.getApi()
                    val web = host.getWeb()
                    // An empty or null api falls back to web. For example, with api "" and web
                    // set, the authority comes from web. If both are null, the resulting authority
                    // may be null.
                    val uri = Uri.parse(if (api == null || api.isEmpty()) web else api)
                    val authority = uri.authority
                    // 海外用户或已有IP时替换域名
                    if (overseasDetector.isOverseas() || !TextUtils.isEmpty(networkUtility.getIp())) {
                        // This applies only when the user is detected overseas or an IP is already
                        // known. Otherwise, the stored host stays unchanged.
                        configDns.setHost(authority)
                        // 域名本身是IP时同时记录为IP
                        if (networkUtility.isValidIp(authority)) {
                            configDns.setIp(authority)
                        }
                    }
                }
                val customer = configBean.getCustomerService()
                if (customer != null && !TextUtils.isEmpty(customer.getContactUrl())) {
                    configDns.setContactUs(customer.getContactUrl())
                }
                // Saved last, so the host, IP and contact edits above are written together in one
                // save.
                localData.saveConfigDns(configDns)
            }
    }
}
