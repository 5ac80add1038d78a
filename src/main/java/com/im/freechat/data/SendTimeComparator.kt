/*
 * Orders messages by ascending sendTime, and compareValues puts null values first.
 */
package com.im.freechat.data

import com.im.freechat.shared.entities.message.Message

internal class SendTimeComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message): Int {
        return compareValues(o1.sendTime, o2.sendTime)
    }
}
