/*
 * Starts a new DNS resolution on demand by handing off to the repository's resolve(). It takes no
 * input and yields no value.
 */
package com.im.freechat.domain.usecase.dns

import com.im.freechat.domain.DnsRepository
import com.im.freechat.domain.usecase.base.SuspendUseCase

class DnsRefreshUseCase(
    private val dnsRepository: DnsRepository,
) : SuspendUseCase<Unit, Unit>() {

    override suspend fun process(parameter: Unit) = dnsRepository.resolve()
}
