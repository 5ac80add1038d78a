package com.im.freechat.data.sources.database.entities.friendstatus;

import androidx.room.Embedded;
import androidx.room.Relation;
import com.im.freechat.data.sources.database.entities.contact.UserEntity;

/** A friend status row with the stored user it names (null when that user is not stored). */
public class UserRelationStatus {
    @Embedded public FriendStatusEntity friendStatus;
    @Relation(parentColumn = "userId", entityColumn = "userId")
    public UserEntity user;
}
