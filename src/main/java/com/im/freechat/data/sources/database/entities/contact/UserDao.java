/*
 * Keeps the users table, one row per userId, with profile data and flags. Writes replace whole
 * rows, except insert, which leaves an existing row untouched. synchronizeDatabase rebuilds the
 * contact list in one transaction.
 */
package com.im.freechat.data.sources.database.entities.contact;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

@Dao
public abstract class UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdate(UserEntity user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertOrUpdateAll(List<UserEntity> users);

    /** The user of a member row. */
    public void insertOrUpdate(MemberContact contact) {
        // A member whose user is null writes nothing.
        if (contact.user != null) insertOrUpdate(contact.user);
    }

    /**
     * IGNORE keeps a stored row as it is, so this adds unknown users without overwriting known
     * ones.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insert(UserEntity user);

    /**
     * Null when no row is flagged; LIMIT 1 picks one if several are.
     */
    @Query("SELECT * FROM users WHERE isCurrentUser = 1 LIMIT 1")
    public abstract UserEntity getCurrentUser();

    @Query("SELECT * FROM users WHERE userId = :id")
    public abstract UserEntity getContact(int id);

    @Query("SELECT * FROM users WHERE userId IN (:ids)")
    public abstract List<UserEntity> getContacts(List<Integer> ids);

    @Query("SELECT * FROM users WHERE userId = :id")
    public abstract Flow<UserEntity> subscribeContact(int id);

    @Query("SELECT * FROM users WHERE isContact = 1 ORDER BY nickname")
    public abstract Flow<List<UserEntity>> listenAllContacts();

    @Query("UPDATE users SET mask = :mask WHERE userId = :id")
    public abstract void updateUserMask(int id, String mask);

    @Query("UPDATE users SET nickname = :name WHERE userId = :id")
    public abstract void updateUserName(int id, String name);

    @Query("UPDATE users SET isBlocked = 1 WHERE userId = :id")
    public abstract void blockContact(int id);

    @Query("UPDATE users SET isBlocked = 0 WHERE userId = :id")
    public abstract void unblockContact(int id);

    @Query("UPDATE users SET isFollowing = 1, isContact = 1 WHERE userId = :id")
    public abstract void followContact(int id);

    @Query("UPDATE users SET isContact = 0, isFollowing = 0 WHERE userId = :id")
    public abstract void removeContact(int id);

    /**
     * The current user's row keeps its flag.
     */
    @Query("UPDATE users SET isContact = 0 WHERE isCurrentUser = 0")
    protected abstract void dropContactFlags();

    /** The given users become the contact list; the others stay known but leave the list. */
    @Transaction
    public void synchronizeDatabase(List<UserEntity> users) {
        // Flags are dropped first so that users missing from the list stop being contacts. The
        // rows written next carry their own isContact, which the full UserEntity constructor sets
        // to true. Example: with contacts A and B, a sync with [B, C] leaves A stored but off the
        // list, and puts B and C on it.
        dropContactFlags();
        insertOrUpdateAll(users);
    }
}
