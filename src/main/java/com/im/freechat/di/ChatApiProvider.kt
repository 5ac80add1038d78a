package com.im.freechat.di

import com.im.freechat.data.openapigen.api.ChatApi
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import org.koin.core.parameter.ParametersHolder
import keys.b_2

/**
 * Same host as ApiServiceProvider, but the client comes from b_2.e("WithToken") instead of the
 * default binding.
 */
object ChatApiProvider : (Scope, ParametersHolder) -> ChatApi {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChatApi =
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(scope.get()))
            .baseUrl("https://messenger.api.example")
            .client(scope.get(b_2.e("WithToken")))
            .build()
            .create(ChatApi::class.java)
}
