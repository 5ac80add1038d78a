package com.im.freechat.data.sources.database.entities.chat;

import androidx.annotation.Nullable;

/** The chat columns that the server sends; local ones (draft, last sync id, pin) are kept. */
public class PartialChatUpdateEntity {
    public int id;
    @Nullable public String name;
    @Nullable public Long lastMessageId;
    public int type;
    public boolean isRequest;
    public long createdAt;
    @Nullable public Long lastReadMessageId;
    public int badge;
    public int messageAvailability;
    public boolean isListening;
    public boolean isTyping;
    @Nullable public String typingUserIds;

    public PartialChatUpdateEntity(int id, @Nullable String name, @Nullable Long lastMessageId, int type, boolean isRequest, long createdAt,
                                   @Nullable Long lastReadMessageId, int badge, int messageAvailability, boolean isListening,
                                   boolean isTyping, @Nullable String typingUserIds) {
        this.id = id; this.name = name; this.lastMessageId = lastMessageId; this.type = type; this.isRequest = isRequest;
        this.createdAt = createdAt; this.lastReadMessageId = lastReadMessageId; this.badge = badge;
        this.messageAvailability = messageAvailability; this.isListening = isListening; this.isTyping = isTyping;
        this.typingUserIds = typingUserIds;
    }
}
