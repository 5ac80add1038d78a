package com.im.freechat.data.sources.database.entities.friendstatus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.im.freechat.shared.entities.chat.Status;

@Entity(tableName = "friend_statuses")
public class FriendStatusEntity {
    @PrimaryKey public int userId;
    public int id;
    @NonNull public String name = "";
    @NonNull public Status status = Status.NONE;
    public long lastSeenAtMillis;
    @Nullable public String lastSeenUrl;
    @Nullable public String reason;
}
