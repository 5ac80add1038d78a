package com.im.freechat.data.sources.database.entities.friendstatus;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.im.freechat.shared.entities.chat.Status;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

@Dao
public interface FriendStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(FriendStatusEntity status);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdate(List<FriendStatusEntity> statuses);

    @Query("SELECT * FROM friend_statuses WHERE status IN (:statuses)")
    Flow<List<FriendStatusEntity>> getAllWithStatus(List<Status> statuses);

    @Query("SELECT COUNT(*) FROM friend_statuses WHERE status IN (:statuses)")
    Flow<Integer> listenCountWithStatus(List<Status> statuses);

    @Query("SELECT * FROM friend_statuses WHERE userId = :userId")
    FriendStatusEntity getByUserId(int userId);

    @Query("SELECT * FROM friend_statuses WHERE userId = :targetId")
    Flow<FriendStatusEntity> getChatRequestByTargetId(int targetId);

    @Query("UPDATE friend_statuses SET status = :status, reason = :reason WHERE userId = :userId")
    void updateChatRequest(int userId, Status status, String reason);

    @Query("DELETE FROM friend_statuses WHERE userId = :userId")
    void deleteByUserId(int userId);

    @Query("DELETE FROM friend_statuses WHERE userId NOT IN (:keepIds)")
    void deleteIrrelevantChatRequests(List<Integer> keepIds);
}
