/*
 * Reads and writes the chats table. It offers whole-row inserts, a merge of server updates into
 * stored rows, single-column setters for local state, and queries and Flows that join each chat to
 * its members, opponent and last message through ChatWithContacts. The merge reads the stored row,
 * copies the server's fields onto it and writes it back inside one transaction. The chat list is
 * ordered pinned first by pin time, then by last update.
 */
package com.im.freechat.data.sources.database.entities.chat;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class ChatDao {
    /**
     * REPLACE writes the whole row, so every column, local ones included, takes the entity's
     * value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdate(ChatEntity chat);

    @Query("SELECT * FROM chats WHERE id = :id")
    protected abstract ChatEntity getEntity(int id);

    /** Inserts the chat when new, else updates only the server's columns that the update carries. */
    @Transaction
    public void insertOrUpdate(PartialChatUpdateEntity chat) {
        // Reading first lets fields the update leaves null keep their stored values. With no
        // stored row a blank entity is made, and its other columns keep Java defaults (0, false,
        // null).
        ChatEntity e = getEntity(chat.getId());
        if (e == null) { e = new ChatEntity(); e.id = chat.getId(); }
        // Example: a stored name "Team" and an update with a null name leave "Team"; an update
        // with "Crew" writes "Crew".
        if (chat.getName() != null) e.name = chat.getName();
        if (chat.getLastMessageId() != null) e.lastMessageId = chat.getLastMessageId();
        // Unlike the null-checked fields, type, isListening, isTyping and typingUserIds are always
        // overwritten; an update from ChatMapper sets the last three to false, false and null.
        e.type = chat.getType().ordinal();
        if (chat.isRequest() != null) e.isRequest = chat.isRequest();
        if (chat.getCreatedAt() != null) e.createdAt = chat.getCreatedAt();
        if (chat.getLastReadMessageId() != null) e.lastReadMessageId = chat.getLastReadMessageId();
        if (chat.getBadge() != null) e.badge = chat.getBadge();
        if (chat.getMessageAvailability() != null) e.messageAvailability = chat.getMessageAvailability();
        e.isListening = chat.isListening();
        e.isTyping = chat.isTyping();
        e.typingUserIds = chat.getTypingUserIds();
        if (chat.getOpponentId() != null) e.opponentId = chat.getOpponentId();
        if (chat.getOpponentLastReadMessageId() != null) e.opponentLastReadMessageId = chat.getOpponentLastReadMessageId();
        if (chat.getUpdatedAt() != null) e.updatedAt = chat.getUpdatedAt();
        // ChatMapper sends 0 when the server has no pin time, so a non-null 0 here clears a stored
        // pin.
        if (chat.getPinnedOrder() != null) e.pinnedOrder = chat.getPinnedOrder();
        insertOrUpdate(e);
    }

    /**
     * Each item merges through the single-row method, and the outer transaction commits the whole
     * list at once.
     */
    @Transaction
    public void insertOrUpdate(List<PartialChatUpdateEntity> chats) {
        for (PartialChatUpdateEntity c : chats) insertOrUpdate(c);
    }

    @Transaction
    public void insertOrUpdatePartial(List<PartialChatUpdateEntity> chats) {
        for (PartialChatUpdateEntity c : chats) insertOrUpdate(c);
    }

    @Transaction
    @Query("SELECT * FROM chats WHERE id = :id")
    public abstract ChatWithContacts getChatById(int id);

    /**
     * Pinned chats come first, latest pin on top, then the rest by update time. Pins at 500 and
     * 300 and an unpinned chat updated at 900 come out in the order 500, 300, 900.
     */
    @Transaction
    @Query("SELECT * FROM chats ORDER BY pinnedOrder DESC, updatedAt DESC")
    public abstract List<ChatWithContacts> getAllChats();

    /**
     * Null when the chat has no row or has never been synced.
     */
    @Query("SELECT lastSyncMessageId FROM chats WHERE id = :chatId")
    public abstract Long getLastSyncMessageId(int chatId);

    /** The newest last-synced message id over all chats: where message updates are fetched from. */
    @Query("SELECT MAX(lastSyncMessageId) FROM chats")
    public abstract Long getLastSyncMessageId();

    @Query("UPDATE chats SET lastSyncMessageId = :messageId WHERE id = :chatId")
    public abstract void updateLastSyncMessageId(int chatId, Long messageId);

    @Query("UPDATE chats SET lastMessageId = :messageId WHERE id = :chatId")
    public abstract void updateLastMessageId(int chatId, long messageId);

    /** Moves the chat's last message and its update time (a new message came in or was sent). */
    @Query("UPDATE chats SET lastMessageId = :messageId, updatedAt = :time WHERE id = :chatId")
    public abstract void updateLastMessage(int chatId, long messageId, long time);

    /** The chat's pinned message and who pinned it; nulls unpin. */
    @Query("UPDATE chats SET pinnedMessageId = :messageId, pinnedBy = :userId WHERE id = :chatId")
    public abstract void pinMessage(int chatId, Long messageId, Integer userId);

    /** Pins the chat to the top of the list at [time]; 0 unpins it. */
    @Query("UPDATE chats SET pinnedOrder = :time WHERE id = :chatId")
    public abstract void setPinnedTime(int chatId, long time);

    @Query("UPDATE chats SET isMuted = :muted WHERE id = :chatId")
    public abstract void setMuted(int chatId, boolean muted);

    @Query("DELETE FROM chats WHERE id = :chatId")
    public abstract void deleteChatById(int chatId);

    @Query("UPDATE chats SET badge = :count WHERE id = :chatId")
    public abstract void updateUnreadCount(int chatId, int count);

    /**
     * Ids of chats whose current last message is one of messageIds.
     */
    @Query("SELECT id FROM chats WHERE lastMessageId IN (:messageIds)")
    public abstract List<Integer> checkLastMessages(List<Long> messageIds);

    /**
     * COALESCE makes an empty table emit 0 instead of null; the Flow emits again whenever chats
     * changes.
     */
    @Query("SELECT COALESCE(SUM(badge), 0) FROM chats")
    public abstract Flow<Integer> listenTotalUnreadCount();

    /**
     * Chats other than type 0 that have a members row for the user.
     */
    @Transaction
    @Query("SELECT chats.* FROM chats JOIN members ON members.chatId = chats.id WHERE members.userId = :userId AND chats.type != 0")
    public abstract Flow<List<ChatWithContacts>> listenCommonGroupsForUserId(int userId);

    @Query("SELECT id FROM chats WHERE opponentId = :userId AND type = 0 LIMIT 1")
    public abstract Flow<Integer> listenSingleChatForUserId(int userId);

    @Transaction
    @Query("SELECT * FROM chats ORDER BY pinnedOrder DESC, updatedAt DESC")
    public abstract Flow<List<ChatWithContacts>> subscribeChats();

    @Transaction
    @Query("SELECT * FROM chats WHERE id = :id")
    public abstract Flow<ChatWithContacts> subscribeChat(int id);

    @Query("UPDATE chats SET draft = :draft WHERE id = :chatId")
    public abstract void updateDraftMessage(int chatId, String draft);

    /** The service chat has type 4 (Chat.Type.SERVICE). */
    @Query("SELECT COALESCE((SELECT id FROM chats WHERE type = 4 LIMIT 1), 0)")
    public abstract int getServiceChatId();

    /**
     * Predefined chats always stay; among the rest, only ids in the list stay.
     */
    @Query("DELETE FROM chats WHERE predefined = 0 AND id NOT IN (:ids)")
    public abstract void deleteChatsNotInList(List<Integer> ids);

    @Query("SELECT id FROM chats WHERE predefined = 0")
    public abstract List<Integer> getNonPredefinedChatIds();
}
