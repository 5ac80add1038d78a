/*
 * Forwards the DNS resolution states that arrive as successful results to the caller and drops
 * failed results.
 */
package com.im.freechat.sdk

import com.im.freechat.domain.usecase.dns.DnsResolutionFlowUseCase
import com.im.freechat.shared.entities.DnsResolutionState

/** Reports the socket host's DNS resolution state. */
class DnsManager(
    private val dnsResolutionFlowUseCase: DnsResolutionFlowUseCase,
) {
    /**
     * Only successes reach onState; a failed Result is skipped without calling it.
     */
    suspend fun observeResolutionState(onState: (DnsResolutionState) -> Unit) =
        dnsResolutionFlowUseCase.execute(Unit) { it.onSuccess(onState) }
}
