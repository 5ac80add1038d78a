package com.elverel.aknkaksd.presentation.module.auth.login;

public final class LoginConstants_Tags  {

    /**
     * Private, so only this class can read it.
     */
    @j5.g_2
    private static final String TAG = "AuthViewModel";
}
