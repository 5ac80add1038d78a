/*
 * Reads and writes friend status rows keyed by userId. Status filters take Status values and turn
 * them into names before they reach the queries, so callers reach the protected queries through
 * getAllWithStatus and listenCountWithStatus.
 */
package com.im.freechat.data.sources.database.entities.friendstatus;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.im.freechat.shared.entities.chat.Status;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class FriendStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdate(FriendStatusEntity status);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdate(List<FriendStatusEntity> statuses);

    @Query("SELECT * FROM friend_statuses WHERE status IN (:statuses)")
    protected abstract Flow<List<FriendStatusEntity>> getAllWithStatusIds(List<String> statuses);

    @Query("SELECT COUNT(*) FROM friend_statuses WHERE status IN (:statuses)")
    protected abstract Flow<Integer> listenCountWithStatusIds(List<String> statuses);

    /**
     * Null when the user has no row; getChatRequestByTargetId runs the same lookup as a Flow.
     */
    @Query("SELECT * FROM friend_statuses WHERE userId = :userId")
    public abstract FriendStatusEntity getByUserId(int userId);

    @Query("SELECT * FROM friend_statuses WHERE userId = :targetId")
    public abstract Flow<FriendStatusEntity> getChatRequestByTargetId(int targetId);

    /**
     * Updates the row with the same userId; with no such row nothing changes.
     */
    @androidx.room.Update
    public abstract void updateChatRequest(FriendStatusEntity status);

    @Query("DELETE FROM friend_statuses WHERE userId = :userId")
    public abstract void deleteByUserId(int userId);

    /**
     * Removes every row whose userId is not in the list.
     */
    @Query("DELETE FROM friend_statuses WHERE userId NOT IN (:keepIds)")
    public abstract void deleteIrrelevantChatRequests(List<Integer> keepIds);

    public Flow<List<FriendStatusEntity>> getAllWithStatus(List<Status> statuses) { return getAllWithStatusIds(ordinals(statuses)); }

    public Flow<Integer> listenCountWithStatus(List<Status> statuses) { return listenCountWithStatusIds(ordinals(statuses)); }

    /**
     * Collects each status's name() in list order; the status queries match against these strings.
     */
    private static List<String> ordinals(List<Status> statuses) {
        List<String> r = new ArrayList<>();
        for (Status s : statuses) r.add(s.name());
        return r;
    }
}
