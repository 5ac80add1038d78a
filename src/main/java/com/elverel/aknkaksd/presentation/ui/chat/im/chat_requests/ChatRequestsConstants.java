/*
 * Holds the non-null string constant receivedStatus.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chat_requests;

import org.jetbrains.annotations.NotNull;

public final class ChatRequestsConstants {
    @NotNull
    public static final String receivedStatus  = "received";
}
