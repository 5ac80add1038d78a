package com.im.freechat.di

import com.im.freechat.data.openapigen.api.ChatApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named

/**
 * Same host as ApiServiceProvider, but the client comes from named("WithToken") instead of the
 * default binding.
 */
object ChatApiProvider : (Scope, ParametersHolder) -> ChatApi {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChatApi =
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(scope.get()))
            .baseUrl("https://messenger.api.example")
            .client(scope.get(named("WithToken")))
            .build()
            .create(ChatApi::class.java)
}
