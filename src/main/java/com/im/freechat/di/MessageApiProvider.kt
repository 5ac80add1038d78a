/*
 * Koin provider that turns the MessageApi interface into a working client, sending requests
 * through the token-named OkHttpClient and parsing bodies with the scope's Moshi.
 */
package com.im.freechat.di

import com.im.freechat.data.openapigen.api.MessageApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

/**
 * Takes the client via named("WithToken"), not the unqualified OkHttpClient that
 * ApiServiceProvider uses.
 */
object MessageApiProvider : Function2<Scope, ParametersHolder, MessageApi> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): MessageApi {
        // The Moshi type is inferred from MoshiConverterFactory.create, so the scope is asked for
        // a Moshi instance, and create then yields a proxy for MessageApi.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(scope.get()))
            .baseUrl("https://messenger.api.example")
            .client(scope.get(named("WithToken")))
            .build()
            .create(MessageApi::class.java)
    }
}
