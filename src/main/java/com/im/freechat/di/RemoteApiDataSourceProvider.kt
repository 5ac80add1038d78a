/*
 * Koin factory that builds a RemoteApiDataSource from the RemoteApi bound in the scope.
 */
package com.im.freechat.di

import com.im.freechat.data.RemoteApiDataSource
import com.im.freechat.data.sources.api.RemoteApi
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

class RemoteApiDataSourceProvider : Function2<Scope, ParametersHolder, RemoteApiDataSource> {
    /**
     * Throws at resolution if RemoteApi has no binding, and the parameters go unused.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): RemoteApiDataSource =
        RemoteApiDataSource(scope.get<RemoteApi>())
}
