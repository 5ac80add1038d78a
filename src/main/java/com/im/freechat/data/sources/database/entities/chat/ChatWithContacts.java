/*
 * The shape Room returns for a chats row, with three relations loaded alongside it.
 */
package com.im.freechat.data.sources.database.entities.chat;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;
import com.im.freechat.data.sources.database.entities.contact.UserEntity;
import com.im.freechat.data.sources.database.entities.member.MemberEntity;
import com.im.freechat.data.sources.database.entities.message.FullMessageEntity;
import com.im.freechat.data.sources.database.entities.message.MessageEntity;
import java.util.List;

/** A chat with its members and its last message. */
public class ChatWithContacts {
    @Embedded public ChatEntity chatEntity;

    /**
     * Members are reached through the members table: users whose userId sits in a members row with
     * this chat's id.
     */
    @Relation(parentColumn = "id", entityColumn = "userId",
            associateBy = @Junction(value = MemberEntity.class, parentColumn = "chatId", entityColumn = "userId"))
    public List<UserEntity> contacts;

    /**
     * Null when opponentId is null or no users row matches it.
     */
    @Relation(parentColumn = "opponentId", entityColumn = "userId")
    public UserEntity opponent;

    /**
     * entity names the messages table, from which Room builds the FullMessageEntity whose
     * messageId equals lastMessageId.
     */
    @Relation(parentColumn = "lastMessageId", entityColumn = "messageId", entity = MessageEntity.class)
    public FullMessageEntity lastMessage;

    public ChatEntity getChatEntity() { return chatEntity; }
}
