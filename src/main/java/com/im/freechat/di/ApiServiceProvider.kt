/*
 * Builds the ApiService Retrofit client for Koin, with a Moshi converter and the unqualified
 * OkHttpClient both taken from the scope and a fixed host, so requests carry whatever that default
 * client configures.
 */
package com.im.freechat.di

import com.im.freechat.data.sources.api.ApiService
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.jvm.functions.Function2
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves the unqualified OkHttpClient, unlike the providers that pass named("WithToken").
 */
object ApiServiceProvider : Function2<Scope, ParametersHolder, ApiService> {
    /**
     * Each call builds a new Retrofit instance, and scope.get throws if Moshi or the default
     * OkHttpClient has no binding.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ApiService {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(scope.get()))
            .baseUrl("https://messenger.api.example")
            .client(scope.get<OkHttpClient>())
            .build()
            .create(ApiService::class.java)
    }
}
