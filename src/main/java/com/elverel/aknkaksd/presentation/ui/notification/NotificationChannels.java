/*
 * String IDs for two notification channels, a default one and a high-priority one.
 */
package com.elverel.aknkaksd.presentation.ui.notification;

import org.jetbrains.annotations.NotNull;

public final class NotificationChannels {

    @NotNull
    public static final String DEFAULT_CHANNEL_ID = "notify";

    @NotNull
    public static final String HIGH_CHANNEL_ID = "notify_high";

}
