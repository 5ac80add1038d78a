/*
 * Defines what a user info screen exposes to the code driving it: a non-null context, closing and
 * refreshing, showing a UserInfo that may be null, and an optional dismiss listener.
 */
package com.elverel.aknkaksd.presentation.ui.widget.userinfo;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.elverel.aknkaksd.data.bean.me.UserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface UserInfoCallbacks {

    @NotNull
    Context requireContext();

    void close();

    void refresh();

    void showUserInfo(final @Nullable UserInfo userInfo);

    void setDismissListener(final @Nullable Function0<Unit> callback);
}
