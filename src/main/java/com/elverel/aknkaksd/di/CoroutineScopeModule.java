/*
 * Provides the app-wide CoroutineScope, backed by the IO dispatcher.
 */
package com.elverel.aknkaksd.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import org.jetbrains.annotations.NotNull;

@InstallIn(SingletonComponent.class)
@Module
public final class CoroutineScopeModule {
  @Provides
  @NotNull
  @Singleton
  public final CoroutineScope provideCoroutineScope(){
    // CoroutineScope(context) adds a Job when the context lacks one, so cancelling this shared
    // scope would cancel every coroutine launched in it.
    return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
  }
}
