/*
 * Koin factory that builds a DnsRefreshUseCase around the DnsRepository bound in the scope.
 */
package com.im.freechat.di

import com.im.freechat.domain.DnsRepository
import com.im.freechat.domain.usecase.dns.DnsRefreshUseCase
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

class DnsRefreshUseCaseFactory : Function2<Scope, ParametersHolder, DnsRefreshUseCase> {
    /**
     * Fails through scope.get when no DnsRepository is registered, and the parameters are unused.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): DnsRefreshUseCase =
        DnsRefreshUseCase(scope.get<DnsRepository>())
}
