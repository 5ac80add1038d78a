package com.elverel.aknkaksd.presentation.ui.chat.im.chat_requests;

import app.annotation.g_2;

public final class ChatRequestsConstants {
    /**
     * Compile-time constant: other classes inline "received", so changing it requires recompiling
     * them.
     */
    @g_2
    public static final String receivedStatus  = "received";
}
