/*
 * Declares one private string constant, TAG, and no other members.
 */
package com.elverel.aknkaksd.presentation.module.auth.login;

public final class LoginConstants_Tags  {

    @org.jetbrains.annotations.NotNull
    private static final String TAG = "AuthViewModel";
}
