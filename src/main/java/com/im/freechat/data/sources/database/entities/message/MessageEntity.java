package com.im.freechat.data.sources.database.entities.message;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A message row; status is the ordinal of Message.MessageStatus, mediaType of Message.MediaType (-1: text). */
@Entity(tableName = "messages", indices = {@Index("chatId")})
public class MessageEntity {
    @PrimaryKey public long id;
    public int chatId;
    public int senderId;
    @Nullable public String content;
    public int status;
    public long statusAt;
    public int mediaType = -1;
    @Nullable public Long replyToMessageId;
    @Nullable public Long editTime;
    @Nullable public Integer forwardedFrom;
    @Nullable public Long forwardedMessageId;
    @Nullable public Integer forwardedChatId;
    @Nullable public Long clientId;
    public boolean silent;
    public boolean isRead;
    public boolean deleted;

    public long getId() { return id; }
    public int getChatId() { return chatId; }
    @Nullable public String getContent() { return content; }
    @Nullable public Long getReplyToMessageId() { return replyToMessageId; }
}
