/*
 * Builds the UserApi Retrofit client with the scope's Moshi converter, the fixed host and the
 * named("WithToken") OkHttpClient.
 */
package com.im.freechat.di

import com.im.freechat.data.openapigen.api.UserApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

object UserApiProvider : Function2<Scope, ParametersHolder, UserApi> {
    /**
     * The return type is inferred as UserApi from create, which matches the declared Function2
     * result.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(scope.get()))
            .baseUrl("https://messenger.api.example")
            .client(scope.get(named("WithToken")))
            .build()
            .create(UserApi::class.java)
}
