package com.im.freechat.ui.chat.userprofile;

import app.annotation.NonNull2;

/**
 * Argument keys; values are read back only by these exact strings.
 */
public final class UserProfileArgs {
    @NonNull2
    public static final String KEY_CONTACT_ID = "contactId";
    @NonNull2
    public static final String KEY_FROM_USER_SINGLE_CHAT = "fromUserSingleChat";
}
