/*
 * Koin factory that wraps the scope's DnsRepository in a DnsResolutionFlowUseCase and ignores any
 * passed parameters.
 */
package com.im.freechat.di

import com.im.freechat.domain.DnsRepository
import com.im.freechat.domain.usecase.dns.DnsResolutionFlowUseCase
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

class DnsResolutionFlowUseCaseFactory : Function2<Scope, ParametersHolder, DnsResolutionFlowUseCase> {
    /**
     * Each call constructs a new use case, and resolution throws if DnsRepository has no
     * definition.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DnsResolutionFlowUseCase =
        DnsResolutionFlowUseCase(scope.get<DnsRepository>())
}
