/*
 * Koin factory function that creates a ContactResponseMapper each time it is invoked and needs
 * nothing from the scope or the parameters.
 */
package com.im.freechat.di

import com.im.freechat.data.sources.api.entities.contact.ContactResponseMapper
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder

class ContactResponseMapperProvider : Function2<Scope, ParametersHolder, ContactResponseMapper> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ContactResponseMapper =
        ContactResponseMapper()
}
