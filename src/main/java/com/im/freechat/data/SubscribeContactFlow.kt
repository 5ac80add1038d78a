/*
 * Exposes a database user flow as a `UserModel` flow by routing every collection through a
 * converting collector.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.contact.UserEntity
import com.im.freechat.shared.entities.contact.UserModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscribeContactFlow(
    private val source: Flow<UserEntity>,
    private val repository: DatabaseRepositoryImpl
) : Flow<UserModel> {
    override suspend fun collect(collector: FlowCollector<UserModel>) {
        // Conversion happens inside the source's collection, so it runs in the collector's
        // coroutine.
        source.collect(SubscribeContactCollector(collector, repository))
    }
}
