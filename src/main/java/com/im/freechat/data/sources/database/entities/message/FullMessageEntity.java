/*
 * Room projection that joins one message row to its attachment rows and its sender's user row;
 * MessageMapper reads it through the getters.
 */
package com.im.freechat.data.sources.database.entities.message;

import androidx.room.Embedded;
import androidx.room.Relation;
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity;
import com.im.freechat.data.sources.database.entities.contact.UserEntity;
import java.util.List;

/** A message with its files and its sender. */
public class FullMessageEntity {
    @Embedded public MessageEntity messageEntity;
    /**
     * Filled by a second query on attachments.messageId; Room leaves an empty list when the
     * message has no files.
     */
    @Relation(parentColumn = "messageId", entityColumn = "messageId")
    public List<AttachmentEntity> attachments;
    /**
     * Matches senderId to users.userId and is null when that user is not stored; MessageMapper
     * then builds a user from the id alone if its user mapper returns null.
     */
    @Relation(parentColumn = "senderId", entityColumn = "userId")
    public UserEntity sender;
    public UserEntity getSenderEntity() { return sender; }

    public MessageEntity getMessageEntity() { return messageEntity; }
    public List<AttachmentEntity> getAttachments() { return attachments; }
}
