package com.im.freechat.data.sources.database.entities.member;

import androidx.room.Embedded;
import androidx.room.Relation;
import com.im.freechat.data.sources.database.entities.contact.UserEntity;

/** A chat member row with the user it names. */
public class ChatMemberEntity {
    @Embedded public MemberEntity member;
    @Relation(parentColumn = "userId", entityColumn = "userId")
    public UserEntity user;
}
