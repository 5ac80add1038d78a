/*
 * Holds string keys for a contact id and a flag marking entry from a single chat.
 */
package com.im.freechat.ui.chat.userprofile;

import androidx.annotation.NonNull;

public final class UserProfileArgs {
    @NonNull
    public static final String KEY_CONTACT_ID = "contactId";
    @NonNull
    public static final String KEY_FROM_USER_SINGLE_CHAT = "fromUserSingleChat";
}
