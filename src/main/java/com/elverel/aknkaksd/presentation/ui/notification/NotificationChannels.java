package com.elverel.aknkaksd.presentation.ui.notification;

import app.annotation.g_2;

public final class NotificationChannels {

    /**
     * A static final String constant, so other classes may hold a copied value; rebuild them after
     * changing it.
     */
    @g_2
    public static final String DEFAULT_CHANNEL_ID = "notify";

    @g_2
    public static final String HIGH_CHANNEL_ID = "notify_high";

}
