/*
 * Koin factory function that creates a new UserResponseMapper per invocation and uses neither the
 * scope nor the parameters.
 */
package com.im.freechat.di

import com.im.freechat.data.sources.api.entities.auth.UserResponseMapper
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

class UserResponseMapperProvider : Function2<Scope, ParametersHolder, UserResponseMapper> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): UserResponseMapper =
        UserResponseMapper()
}
