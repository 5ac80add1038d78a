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
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdate(ChatEntity chat);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract long insertIgnore(ChatEntity chat);

    @Update(entity = ChatEntity.class)
    protected abstract void updatePartial(PartialChatUpdateEntity chat);

    /** Inserts the chat when new, else updates only the server's columns. */
    @Transaction
    public void insertOrUpdate(PartialChatUpdateEntity chat) {
        ChatEntity e = new ChatEntity();
        e.id = chat.id;
        insertIgnore(e);
        updatePartial(chat);
    }

    @Transaction
    public void insertOrUpdatePartial(List<PartialChatUpdateEntity> chats) {
        for (PartialChatUpdateEntity c : chats) insertOrUpdate(c);
    }

    @Transaction
    @Query("SELECT * FROM chats WHERE id = :id")
    public abstract ChatWithContacts getChatById(int id);

    @Transaction
    @Query("SELECT * FROM chats ORDER BY pinnedOrder DESC, updatedAt DESC")
    public abstract List<ChatWithContacts> getAllChats();

    @Query("SELECT lastSyncMessageId FROM chats WHERE id = :chatId")
    public abstract Long getLastSyncMessageId(int chatId);

    @Query("UPDATE chats SET lastSyncMessageId = :messageId WHERE id = :chatId")
    public abstract void updateLastSyncMessageId(int chatId, Long messageId);

    @Query("UPDATE chats SET lastMessageId = :messageId WHERE id = :chatId")
    public abstract void updateLastMessageId(int chatId, long messageId);

    @Query("UPDATE chats SET pinnedMessageId = :messageId, pinnedOrder = :order WHERE id = :chatId")
    public abstract void pinMessage(int chatId, Long messageId, Integer order);

    @Query("DELETE FROM chats WHERE id = :chatId")
    public abstract void deleteChatById(int chatId);

    @Query("UPDATE chats SET badge = :count WHERE id = :chatId")
    public abstract void updateUnreadCount(int chatId, int count);

    @Query("SELECT id FROM chats WHERE lastMessageId IN (:messageIds)")
    public abstract List<Integer> checkLastMessages(List<Long> messageIds);

    @Query("SELECT COALESCE(SUM(badge), 0) FROM chats")
    public abstract Flow<Integer> listenTotalUnreadCount();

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

    @Query("DELETE FROM chats WHERE predefined = 0 AND id NOT IN (:ids)")
    public abstract void deleteChatsNotInList(List<Integer> ids);

    @Query("SELECT id FROM chats WHERE predefined = 0")
    public abstract List<Integer> getNonPredefinedChatIds();
}
