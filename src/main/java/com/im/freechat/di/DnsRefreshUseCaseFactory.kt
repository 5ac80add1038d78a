package com.im.freechat.di

import com.im.freechat.domain.DnsRepository
import com.im.freechat.domain.usecase.dns.DnsRefreshUseCase
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import v5.a_2

/**
 * Koin throws when this is resolved if no DnsRepository is bound in the scope.
 */
class DnsRefreshUseCaseFactory : Function2<Scope, a_2, DnsRefreshUseCase> {
    override fun invoke(scope: Scope, parameterHolder: a_2): DnsRefreshUseCase =
        DnsRefreshUseCase(scope.get<DnsRepository>())
}
