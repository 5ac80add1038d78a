package com.im.freechat.di

import com.im.freechat.domain.DnsRepository
import com.im.freechat.domain.usecase.dns.DnsResolutionFlowUseCase
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import v5.a_2

/**
 * Looks up the same DnsRepository type as DnsRefreshUseCaseFactory, and throws if none is bound.
 */
class DnsResolutionFlowUseCaseFactory : Function2<Scope, a_2, DnsResolutionFlowUseCase> {
    override fun invoke(scope: Scope, parameterHolder: a_2): DnsResolutionFlowUseCase =
        DnsResolutionFlowUseCase(scope.get<DnsRepository>())
}
