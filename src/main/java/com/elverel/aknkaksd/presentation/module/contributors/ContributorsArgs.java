/*
 * Holds the argument key under which contributors screens pass the user id.
 */
package com.elverel.aknkaksd.presentation.module.contributors;

import androidx.annotation.NonNull;

/**
 * 参数
 */
public final class ContributorsArgs {

    @NonNull
    public static final String KEY_USER_ID_ARG = "key_user_id";
}
