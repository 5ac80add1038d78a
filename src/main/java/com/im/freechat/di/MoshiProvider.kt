/*
 * Builds a Moshi instance of the type that the Retrofit providers request from the scope for their
 * converters.
 */
package com.im.freechat.di

import com.squareup.moshi.Moshi
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.parameter.ParametersHolder

object MoshiProvider : Function2<Scope, ParametersHolder, Moshi> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Moshi {
        // KotlinJsonAdapterFactory adds reflection-based adapters for Kotlin classes that respect
        // default values and nullability.
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
