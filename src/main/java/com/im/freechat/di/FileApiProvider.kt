/*
 * Creates the Retrofit-backed FileApi on the shared host, using Moshi from the scope for JSON and
 * the named("WithToken") OkHttpClient for transport.
 */
package com.im.freechat.di

import com.im.freechat.data.openapigen.api.FileApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

object FileApiProvider : Function2<Scope, ParametersHolder, FileApi> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): FileApi {
        // Each call builds a fresh Retrofit instance, and create then returns a proxy that
        // implements FileApi.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(scope.get()))
            .baseUrl("https://messenger.api.example")
            .client(scope.get(named("WithToken")))
            .build()
            .create(FileApi::class.java)
    }
}
