/*
 * Converts each untyped list from the source into user models with the repository's user mapper,
 * then emits the converted list to the wrapped collector.
 */
package com.im.freechat.data

import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.FlowCollector

class AllContactsCollector(
    private val collector: FlowCollector<List<UserModel>>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        val contacts = repository.userEntityMapper.reverseMap(value)
        collector.emit(contacts)
    }
}
