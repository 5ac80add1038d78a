/*
 * Holds the login module's shared country code string constant.
 */
package com.elverel.aknkaksd.presentation.module.auth.login;

public final class LoginConstants {

    @org.jetbrains.annotations.NotNull
    public static final String COUNTRY_CODE = "cn";
}
