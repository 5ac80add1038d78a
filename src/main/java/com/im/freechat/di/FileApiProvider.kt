package com.im.freechat.di

import com.im.freechat.data.openapigen.api.FileApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import keys.b_2

/**
 * Uses the same host and client as MessageApiProvider.
 */
object FileApiProvider : Function2<Scope, ParametersHolder, FileApi> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): FileApi {
        // MoshiConverterFactory accepts every type, so converters added after it would never be
        // consulted.
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(scope.get()))
            .baseUrl("https://messenger.api.example")
            .client(scope.get(b_2.e("WithToken")))
            .build()
            .create(FileApi::class.java)
    }
}
