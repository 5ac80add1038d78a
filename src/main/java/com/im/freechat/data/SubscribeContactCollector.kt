/*
 * Converts each emitted `UserEntity` into a `UserModel` through the repository's user mapper
 * before passing it on.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.contact.UserEntity
import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.FlowCollector

class SubscribeContactCollector(
    private val collector: FlowCollector<UserModel>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<UserEntity> {

    override suspend fun emit(value: UserEntity) {
        val data = repository.userEntityMapper.reverseMap(
            input = value
        )

        // If `reverseMap` returns null, `emit` returns early and that entity produces no
        // downstream value.
        collector.emit(data ?: return)
    }
}
