package com.elverel.aknkaksd.domain.usecase.anchor;

public final class AnchorKeys {
    /**
     * This key is public so other classes use the same "time" spelling.
     */
    @j5.g_2
    public static final String TIME_KEY = "time";
}
