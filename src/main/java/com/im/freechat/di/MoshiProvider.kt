package com.im.freechat.di

import com.squareup.moshi.Moshi
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import s2.b_2
import v5.a_2

object MoshiProvider : Function2<Scope, a_2, Moshi> {
    override fun invoke(scope: Scope, parameterHolder: a_2): Moshi {
        // Adapters added here take precedence over Moshi's built-in ones.
        return Moshi.Builder()
            .add(b_2())
            .build()
    }
}
