/*
 * Holds the bundle key shared by every reader and writer of the topup main screen's arguments.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main;

public final class TopupMainArgKeys {

    /**
     * Bundle 键名。
     */
    @org.jetbrains.annotations.NotNull
    public static final String ARG_IS_ON_MAIN = "is_on_main";
}
