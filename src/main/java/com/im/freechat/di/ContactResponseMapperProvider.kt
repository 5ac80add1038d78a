package com.im.freechat.di

import com.im.freechat.data.sources.api.entities.contact.ContactResponseMapper
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import v5.a_2

/**
 * Takes nothing from the scope, and each invoke constructs a new ContactResponseMapper.
 */
class ContactResponseMapperProvider : Function2<Scope, a_2, ContactResponseMapper> {
    override fun invoke(scope: Scope, parameterHolder: a_2): ContactResponseMapper =
        ContactResponseMapper()
}
