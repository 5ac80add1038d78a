package com.im.freechat.data.sources.database.entities.message;

import androidx.room.Embedded;
import androidx.room.Relation;
import com.im.freechat.data.sources.database.entities.chat.ChatEntity;

/** The newest message, whether the signed-in user sent it, and its chat. */
public class NewMessageEntity {
    @Embedded public Row message;
    @Relation(parentColumn = "chatId", entityColumn = "id")
    public ChatEntity chat;

    public static class Row extends FullMessageEntity {
        @Embedded public SendBy sendBy;
        public long getId() { return messageEntity.getMessageId(); }
    }
    public static class SendBy { public boolean selfUser; }
}
