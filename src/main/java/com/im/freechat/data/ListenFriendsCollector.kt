/*
 * Converts each emitted list of relation rows into a list of users by reverse-mapping every row's
 * user entity, emitting exactly one user list per upstream list.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.friendstatus.UserRelationStatus
import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.FlowCollector

class ListenFriendsCollector(
    private val collector: FlowCollector<List<UserModel>>,
    private val repository: DatabaseRepositoryImpl
) : FlowCollector<List<UserRelationStatus>> {

    override suspend fun emit(value: List<UserRelationStatus>) {
        val list = mutableListOf<UserModel>()
        value.forEach { item ->
            val user = repository.userEntityMapper.reverseMap(item.user)
            // Rows whose user maps to null are dropped, so the result may be shorter or empty.
            user?.let { list.add(it) }
        }
        collector.emit(list)
    }
}
