/*
 * Binds the application Context and the system DownloadManager once for the whole app.
 */
package com.elverel.aknkaksd.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

// Application-wide bindings; ApplicationContextFactory and DownloadManagerFactory call these methods.
@InstallIn(SingletonComponent.class)
@Module
public final class AppModule {
  @Provides
  @Singleton
  public final Context provideApplicationContext(@ApplicationContext Context context) {
    // Returns the injected application context unchanged, so singletons get it rather than an
    // Activity's.
    return context;
  }

  @Provides
  @Singleton
  public final DownloadManager provideDownloadManager(@ApplicationContext Context context) {
    // The cast relies on DOWNLOAD_SERVICE yielding a DownloadManager, which is what the platform
    // returns for that name.
    return (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
  }
}
