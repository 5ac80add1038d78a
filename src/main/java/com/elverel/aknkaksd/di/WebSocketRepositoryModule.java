/*
 * Maps the RoomController interface onto WebSocketRepositoryImpl in the singleton component, so
 * callers depend only on the interface.
 */
package com.elverel.aknkaksd.di;

import com.elverel.aknkaksd.data.WebSocketRepositoryImpl;
import com.elverel.aknkaksd.domain.RoomController;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Hilt 绑定：RoomController -> WebSocketRepositoryImpl。
 * Binds RoomController to WebSocketRepositoryImpl.
 */
@InstallIn(SingletonComponent.class)
@Module
public abstract class WebSocketRepositoryModule {

    @Binds
    @NotNull
    public abstract RoomController bindWebSocketRepository(@NotNull WebSocketRepositoryImpl impl);
}
