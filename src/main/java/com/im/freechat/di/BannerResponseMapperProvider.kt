/*
 * Koin factory function that returns a new BannerResponseMapper and pulls no dependencies from the
 * scope.
 */
package com.im.freechat.di

import com.im.freechat.data.sources.api.entities.banner.BannerResponseMapper
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

class BannerResponseMapperProvider : Function2<Scope, ParametersHolder, BannerResponseMapper> {
    /**
     * Both the scope and the parameters go unused.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): BannerResponseMapper =
        BannerResponseMapper()
}
