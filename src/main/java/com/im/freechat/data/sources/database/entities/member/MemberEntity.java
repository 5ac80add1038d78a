package com.im.freechat.data.sources.database.entities.member;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import com.im.freechat.shared.entities.chat.ChatMember;

@Entity(tableName = "members", primaryKeys = {"chatId", "userId"})
public class MemberEntity {
    public int userId;
    public int chatId;
    @NonNull public ChatMember.Role role;
    @NonNull public ChatMember.Status status;

    public MemberEntity(int userId, int chatId, @NonNull ChatMember.Role role, @NonNull ChatMember.Status status) {
        this.userId = userId; this.chatId = chatId; this.role = role; this.status = status;
    }
}
