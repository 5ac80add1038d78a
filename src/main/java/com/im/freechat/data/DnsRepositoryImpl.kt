package com.im.freechat.data

import com.im.freechat.domain.DnsRepository
import com.im.freechat.domain.DomainSettings
import com.im.freechat.shared.entities.DnsResolutionState
import com.im.freechat.shared.entities.ResolutionFailed
import com.im.freechat.shared.entities.Resolved
import com.im.freechat.shared.entities.Resolving
import java.net.InetAddress
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

/** Resolves the chat socket's host (from the domain settings) before the socket connects. */
class DnsRepositoryImpl(private val domainSettings: DomainSettings) : DnsRepository {
    private val state = MutableStateFlow<DnsResolutionState>(Resolving)

    override suspend fun resolve() {
        state.value = Resolving
        state.value = withContext(Dispatchers.IO) {
            runCatching { InetAddress.getAllByName(URI(domainSettings.socketUrl).host) }
                .fold({ Resolved }, { ResolutionFailed(it) })
        }
    }

    /** The first observer starts a resolution when none has run yet. */
    override fun observeResolutionState(): Flow<DnsResolutionState> =
        state.onStart { if (state.value == Resolving) resolve() }
}
