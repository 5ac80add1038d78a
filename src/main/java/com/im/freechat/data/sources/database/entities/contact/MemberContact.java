package com.im.freechat.data.sources.database.entities.contact;

import androidx.room.Embedded;
import androidx.room.Relation;
import com.im.freechat.data.sources.database.entities.member.MemberEntity;

/** A chat member row with the user it names. */
public class MemberContact {
    @Embedded public MemberEntity member;
    @Relation(parentColumn = "userId", entityColumn = "userId")
    public UserEntity user;
}
