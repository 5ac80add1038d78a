/*
 * Supplies the FriendApi implementation to Koin by building Retrofit against the fixed host with
 * the token-named client and a Moshi converter.
 */
package com.im.freechat.di

import com.im.freechat.data.openapigen.api.FriendApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

/**
 * Requires a Moshi binding and the named("WithToken") client, and invoke throws if either is
 * missing.
 */
object FriendApiProvider : Function2<Scope, ParametersHolder, FriendApi> {
    /**
     * Retrofit.create produces a dynamic proxy for FriendApi, and every invocation makes a new
     * Retrofit and therefore a new proxy.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): FriendApi =
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(scope.get()))
            .baseUrl("https://messenger.api.example")
            .client(scope.get(named("WithToken")))
            .build()
            .create(FriendApi::class.java)
}
