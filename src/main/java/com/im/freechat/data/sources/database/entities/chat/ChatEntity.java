package com.im.freechat.data.sources.database.entities.chat;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "chats")
public class ChatEntity {
    @PrimaryKey public int id;
    @Nullable public String name;
    public int type;
    @Nullable public Integer opponentId;
    @Nullable public Long lastMessageId;
    @Nullable public Long lastSyncMessageId;
    @Nullable public Long lastReadMessageId;
    @Nullable public Long opponentLastReadMessageId;
    @Nullable public Long pinnedMessageId;
    @Nullable public Integer pinnedBy;
    /** When the user pinned the chat to the top of the list; 0 when not pinned. */
    public long pinnedOrder;
    public boolean isRequest;
    /** The user muted the chat: its messages post no notification. */
    public boolean isMuted;
    public long createdAt;
    public long updatedAt;
    public int badge;
    public int messageAvailability;
    public boolean isListening;
    public boolean isTyping;
    @Nullable public String typingUserIds;
    @Nullable public String draft;
    public boolean predefined;

    public int getId() { return id; }
}
