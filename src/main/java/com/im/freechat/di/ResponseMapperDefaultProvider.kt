/*
 * Koin factory function that returns a new ResponseMapperDefault on each call and takes no
 * dependencies from the scope or the parameters.
 */
package com.im.freechat.di

import com.im.freechat.data.ResponseMapperDefault
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

class ResponseMapperDefaultProvider : Function2<Scope, ParametersHolder, ResponseMapperDefault> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ResponseMapperDefault =
        ResponseMapperDefault()
}
