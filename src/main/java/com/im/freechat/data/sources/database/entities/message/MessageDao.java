/*
 * Room access to the messages table and its attachments: inserting or replacing rows, moving a
 * locally sent message to the id the server gave it, read-state bookkeeping, deletion, and the
 * Flows the chat screens observe. Several public methods are concrete @Transaction wrappers that
 * run two protected queries as one unit, so callers never see a half-applied rename or read
 * marking. Queries returning FullMessageEntity are transactional because Room fills the
 * attachments and sender with extra queries. The status updates compare and set status as the
 * MessageStatus names in text.
 */
package com.im.freechat.data.sources.database.entities.message;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;
import com.im.freechat.data.sources.database.entities.attachment.AttachmentEntity;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class MessageDao {
    /**
     * IGNORE leaves an existing row with the same messageId untouched, whereas insertOrUpdate and
     * saveMessages replace it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insert(MessageEntity message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdate(MessageEntity message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdate(List<MessageEntity> messages);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveMessages(List<MessageEntity> messages);

    /**
     * Protected so that attachments are written through saveAttachments; REPLACE overwrites a row
     * with a conflicting key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertAttachments(List<AttachmentEntity> attachments);

    /** The attachments of several messages, one list per message. */
    @Transaction
    public void saveAttachments(List<? extends List<AttachmentEntity>> attachments) {
        // Flattens the per-message lists so all rows go in with one insert. Example: lists of 2
        // and 3 attachments become one list of 5.
        List<AttachmentEntity> all = new java.util.ArrayList<>();
        for (List<AttachmentEntity> l : attachments) all.addAll(l);
        insertAttachments(all);
    }

    @Update
    public abstract void update(MessageEntity message);

    /**
     * OR REPLACE makes SQLite delete any row already holding newId before the rename, so a copy
     * stored earlier under the server id gives way to this row, which also becomes SEND_COMPLETED
     * with the new statusAt.
     */
    @Query("UPDATE OR REPLACE messages SET messageId = :newId, statusAt = :statusAt, status = 'SEND_COMPLETED' WHERE messageId = :oldId")
    protected abstract void renameMessage(long oldId, long newId, long statusAt);

    @Query("UPDATE attachments SET messageId = :newId WHERE messageId = :oldId")
    protected abstract void moveAttachments(long oldId, long newId);

    /**
     * Gives a sent message the server's id, with its files; the server's own copy of it (the socket
     * may bring it first) is replaced.
     */
    @Transaction
    public void setMessageId(long oldId, long newId, long statusAt) {
        // Rename first, then move the files; both run in one transaction, so no reader sees the
        // message under newId while its attachments still point at oldId.
        renameMessage(oldId, newId, statusAt);
        moveAttachments(oldId, newId);
    }

    @Query("UPDATE messages SET content = :text WHERE messageId = :id")
    public abstract void modifyMessage(long id, String text);

    @Transaction
    @Query("SELECT * FROM messages WHERE messageId IN (:ids)")
    public abstract List<FullMessageEntity> getMessagesByIds(List<Long> ids);

    @Transaction
    @Query("SELECT * FROM messages WHERE messageId IN (SELECT messageId FROM attachments WHERE mediaId IN (:mediaIds))")
    public abstract List<FullMessageEntity> getMessagesByMediaIds(List<Long> mediaIds);

    @Transaction
    @Query("SELECT * FROM messages WHERE messageId IN (:ids) ORDER BY statusAt")
    public abstract List<FullMessageEntity> getMessagesToForward(List<Long> ids);

    /**
     * Only positive ids count, so local rows with negative ids are ignored; the boxed Long is null
     * when no such row exists.
     */
    @Query("SELECT MAX(messageId) FROM messages WHERE messageId > 0")
    public abstract Long getLastMessageId();

    /**
     * Same filter as the update below plus isRead = 0, so it returns exactly the rows the update
     * will change.
     */
    @Query("SELECT * FROM messages WHERE chatId = :chatId AND senderId != :userId AND isRead = 0 AND messageId <= :upTo")
    protected abstract List<MessageEntity> unreadOtherMessages(int userId, int chatId, long upTo);

    /**
     * Sets isRead on every matching row, including ones already read, which stay unchanged.
     */
    @Query("UPDATE messages SET isRead = 1 WHERE chatId = :chatId AND senderId != :userId AND messageId <= :upTo")
    protected abstract void markOtherMessagesRead(int userId, int chatId, long upTo);

    /** Marks the others' messages up to upTo as read and returns those that were unread. */
    @Transaction
    public List<MessageEntity> readOtherMessages(int userId, int chatId, long upTo) {
        // Select before update inside one transaction; reversed, the unread query would find
        // nothing.
        List<MessageEntity> unread = unreadOtherMessages(userId, chatId, upTo);
        markOtherMessagesRead(userId, chatId, upTo);
        return unread;
    }

    /**
     * Unlike readOtherMessages this has no id bound: it counts every unread message from others in
     * the chat.
     */
    @Query("SELECT COUNT(*) FROM messages WHERE chatId = :chatId AND senderId != :userId AND isRead = 0")
    public abstract int getOthersUnreadMessageCount(int userId, int chatId);

    @Query("DELETE FROM messages WHERE messageId = :id")
    public abstract void deleteById(long id);

    @Query("DELETE FROM messages WHERE messageId IN (:ids)")
    public abstract void deleteByIds(List<Long> ids);

    @Query("DELETE FROM messages WHERE chatId = :chatId")
    public abstract void deleteByChatId(int chatId);

    /** The chat's messages, newest first, from the offset-th newest on (offset 0: all). */
    @Transaction
    @Query("SELECT * FROM messages WHERE chatId = :chatId AND deleted = 0 ORDER BY statusAt DESC LIMIT -1 OFFSET :offset")
    public abstract Flow<List<FullMessageEntity>> subscribeMessages(int chatId, long offset);

    /**
     * The query is bound as a parameter and wrapped in %, so % or _ typed in it still act as LIKE
     * wildcards; SQLite's LIKE ignores case for ASCII letters only. Example: "ab" matches "xABy".
     */
    @Transaction
    @Query("SELECT * FROM messages WHERE deleted = 0 AND content LIKE '%' || :query || '%' ORDER BY statusAt DESC")
    public abstract List<FullMessageEntity> findMessagesByQuery(String query);

    /**
     * selfUser is the comparison's 1 or 0, read into NewMessageEntity's embedded SendBy. Unlike
     * subscribeMessages, the newest row here can be a deleted message.
     */
    @Transaction
    @Query("SELECT messages.*, (messages.senderId = (SELECT userId FROM users WHERE isCurrentUser = 1)) AS selfUser "
            + "FROM messages ORDER BY statusAt DESC LIMIT 1")
    public abstract Flow<NewMessageEntity> subscribeLastReceivedMessage();

    /**
     * Emits the message whose id the chat row holds as pinned, and emits again when either table
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM messages WHERE messageId = (SELECT pinnedMessageId FROM chats WHERE id = :chatId)")
    public abstract Flow<FullMessageEntity> subscribePinnedMessageByChatId(int chatId);

    /** Messages still "sending" when the app stopped will not be sent: mark them failed. */
    @Query("UPDATE messages SET status = 'SEND_FAILED' WHERE status = 'SENDING'")
    public abstract void resetSendings();

    /**
     * Marks one message as being sent again; resetSendings turns any row left in this state into
     * SEND_FAILED.
     */
    @Query("UPDATE messages SET status = 'SENDING' WHERE messageId = :id")
    public abstract void setMessageSending(long id);

    @Query("UPDATE messages SET status = 'SEND_FAILED' WHERE messageId = :id")
    public abstract void setSendFailed(long id);
}
