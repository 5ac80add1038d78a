package com.elverel.aknkaksd.presentation.module.auth.login;

public final class LoginConstants {

    /**
     * This is a compile-time constant, so it is inlined into callers, and changing it needs them
     * recompiled.
     */
    @j5.g_2
    public static final String COUNTRY_CODE = "cn";
}
