/*
 * Exposes the repository's stream of DNS resolution states as a use case, so callers can observe
 * resolution progress without passing a parameter.
 */
package com.im.freechat.domain.usecase.dns

import com.im.freechat.domain.DnsRepository
import com.im.freechat.domain.usecase.base.FlowUseCase
import com.im.freechat.shared.entities.DnsResolutionState

class DnsResolutionFlowUseCase(
    private val dnsRepository: DnsRepository,
) : FlowUseCase<Unit, DnsResolutionState>() {

    override suspend fun createFlow(parameter: Unit) = dnsRepository.observeResolutionState()
}
