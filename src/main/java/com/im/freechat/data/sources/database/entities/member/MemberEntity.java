package com.im.freechat.data.sources.database.entities.member;

import androidx.room.Entity;
import androidx.room.Ignore;
import com.im.freechat.shared.entities.chat.ChatMember;

@Entity(tableName = "members", primaryKeys = {"chatId", "userId"})
public class MemberEntity {
    public int userId;
    public int chatId;
    /** Ordinals of ChatMember.Role and ChatMember.Status. */
    public int role;
    public int status;

    public MemberEntity() {}

    @Ignore
    public MemberEntity(int userId, int chatId, ChatMember.Role role, ChatMember.Status status) {
        this.userId = userId; this.chatId = chatId; this.role = role.ordinal(); this.status = status.ordinal();
    }
}
