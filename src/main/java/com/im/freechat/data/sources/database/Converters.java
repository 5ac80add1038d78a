package com.im.freechat.data.sources.database;

import androidx.room.TypeConverter;
import com.im.freechat.shared.entities.chat.ChatMember;
import com.im.freechat.shared.entities.chat.Status;

/** Enums are stored by their ordinal. */
public class Converters {
    @TypeConverter public static int fromStatus(Status s) { return s.ordinal(); }
    @TypeConverter public static Status toStatus(int v) { return Status.Companion.fromInt(v); }
    @TypeConverter public static int fromRole(ChatMember.Role r) { return r.ordinal(); }
    @TypeConverter public static ChatMember.Role toRole(int v) { return ChatMember.Role.Companion.fromInt(v); }
    @TypeConverter public static int fromMemberStatus(ChatMember.Status s) { return s.ordinal(); }
    @TypeConverter public static ChatMember.Status toMemberStatus(int v) { return ChatMember.Status.Companion.fromInt(v); }
}
