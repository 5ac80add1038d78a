/*
 * The Room row of the users table: one per userId, with profile fields and four flags.
 */
package com.im.freechat.data.sources.database.entities.contact;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "users")
public class UserEntity {
    @PrimaryKey public int userId;
    @NonNull public String nickname = "";
    @Nullable public String avatar;
    /**
     * Ordinal of UserModel.ManagementRole; UserEntityMapper reads an out-of-range value as NORMAL.
     */
    public int managementRole;
    public long lastOnline;
    @Nullable public String bio;
    @Nullable public String mask;
    public boolean isCurrentUser;
    public boolean isBlocked;
    public boolean isFollowing;
    public boolean isContact;

    /**
     * Room's constructor: nickname starts empty and every flag false, so a row built this way is
     * not a contact.
     */
    public UserEntity() {}

    /**
     * Always sets isContact to true, so an entity built here counts as a contact once written.
     */
    public UserEntity(int userId, @NonNull String nickname, @Nullable String avatar, int managementRole, long lastOnline,
                      @Nullable String bio, @Nullable String mask, boolean isCurrentUser, boolean isBlocked, boolean isFollowing) {
        this.userId = userId; this.nickname = nickname; this.avatar = avatar; this.managementRole = managementRole;
        this.lastOnline = lastOnline; this.bio = bio; this.mask = mask; this.isCurrentUser = isCurrentUser;
        this.isBlocked = isBlocked; this.isFollowing = isFollowing; this.isContact = true;
    }

    public int getUserId() { return userId; }
}
