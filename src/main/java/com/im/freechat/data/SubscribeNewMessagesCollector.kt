/*
 * Forwards only message rows that were sent by someone other than the current user and have
 * finished sending.
 */
package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.message.FullMessageEntity
import com.im.freechat.shared.entities.message.Message
import kotlinx.coroutines.flow.FlowCollector

class SubscribeNewMessagesCollector(
    private val collector: FlowCollector<FullMessageEntity>,
) : FlowCollector<FullMessageEntity> {

    override suspend fun emit(value: FullMessageEntity) {
        // A null `senderEntity` makes the first check false, so rows with no sender are dropped.
        if (value.senderEntity?.isCurrentUser == false && value.messageEntity.messageStatus == Message.MessageStatus.SEND_COMPLETED) {
            collector.emit(value)
        }
    }
}
