package com.elverel.aknkaksd.data.repository.dns

import com.elverel.aknkaksd.data.bean.ConfigBean
import com.elverel.aknkaksd.data.repository.SourceFactory
import com.elverel.aknkaksd.domain.LocalDataManager
import com.elverel.aknkaksd.util.NetworkUtility

/** Decides which backend address the app talks to, from the config and the test settings. */
@javax.inject.Singleton
class DnsResolver @javax.inject.Inject constructor(
    private val networkUtility: NetworkUtility,
    private val sourceFactory: SourceFactory,
    private val localDataManager: LocalDataManager,
    private val overseasDetector: OverseasDetector,
) {
    enum class ForcedServerType { NONE, IN_CHINA, OUT_OF_CHINA, TEST }
    enum class ForcedDnsResolutionHost { PROD }

    /** With the TEST server forced, the config's hosts are replaced by the test-server domain. */
    fun resolve(config: ConfigBean): ConfigBean {
        if (localDataManager.getForcedServerType() == ForcedServerType.TEST) {
            val test = sourceFactory.baseUrl()
            config.host = ConfigBean.Host(test, test, config.host?.ws)
        }
        return config
    }
}
