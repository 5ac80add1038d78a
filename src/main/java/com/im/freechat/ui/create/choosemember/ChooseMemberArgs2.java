/*
 * Holds the group chat type value, a member cap of 75000, and string keys for chat type and
 * members.
 */
package com.im.freechat.ui.create.choosemember;

import androidx.annotation.NonNull;

public final class ChooseMemberArgs2 {

    public static final int TYPE_GROUP = 1;
    public static final int MAX_MEMBERS = 75000;

    @NonNull
    public static final String KEY_CHAT_TYPE = "chatType";

    @NonNull
    public static final String KEY_MEMBERS = "members";
}
