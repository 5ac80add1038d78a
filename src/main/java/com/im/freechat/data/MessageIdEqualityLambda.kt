package com.im.freechat.data

import com.im.freechat.data.sources.database.entities.message.FullMessageEntity

/** Treats two message rows as the same item when their message ids match. */
internal object MessageIdEqualityLambda : (FullMessageEntity, FullMessageEntity) -> Boolean {
    override fun invoke(old: FullMessageEntity, new: FullMessageEntity): Boolean {
        // Other fields are ignored, so rows differing only in content compare equal.
        return old.messageEntity.messageId == new.messageEntity.messageId
    }
}
