package com.im.freechat.data.sources.database.entities.friendstatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "friend_statuses")
public class FriendStatusEntity {
    @PrimaryKey public int userId;
    public int id;
    @NonNull public String name = "";
    /** Ordinal of shared.entities.chat.Status. */
    public int status;
    public long lastSeenAtMillis;
    @Nullable public String lastSeenUrl;
    @Nullable public String reason;
}
