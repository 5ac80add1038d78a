/*
 * Stores chat membership rows and streams one chat's members, each with its stored user. Both
 * inserts replace a row whose chatId and userId pair already exists, so a changed role or status
 * overwrites the old one.
 */
package com.im.freechat.data.sources.database.entities.member;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface MemberDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(MemberEntity member);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(List<MemberEntity> members);

    /**
     * Room loads the users with a second query, so the transaction keeps members and users
     * consistent; the Flow emits again whenever a table it reads changes.
     */
    @Transaction
    @Query("SELECT * FROM members WHERE chatId = :chatId")
    Flow<List<ChatMemberEntity>> listenAllContactsForChat(int chatId);
}
