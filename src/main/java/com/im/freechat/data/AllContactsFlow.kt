/*
 * Presents an untyped list flow as a flow of user models; each collection starts a fresh source
 * collection that feeds an AllContactsCollector wrapped around the caller's collector.
 */
package com.im.freechat.data

import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllContactsFlow(
    private val source: Flow<List<*>>,
    private val repository: DatabaseRepositoryImpl
) : Flow<List<UserModel>> {
    override suspend fun collect(collector: FlowCollector<List<UserModel>>) {
        source.collect(AllContactsCollector(collector, repository))
    }
}
