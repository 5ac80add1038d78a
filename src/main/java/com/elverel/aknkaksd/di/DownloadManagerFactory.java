/*
 * Produces the DownloadManager binding by resolving the application-qualified Context from its
 * provider and passing it, with the stored AppModule, to provideDownloadManager. The result goes
 * through Dagger's non-null check, which throws if the module returns null. Nothing is cached
 * here; one instance per graph comes from the singleton scope applied by the component.
 */
package com.elverel.aknkaksd.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class DownloadManagerFactory implements Factory<DownloadManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public DownloadManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // The Context is fetched per call rather than at construction, so creating the factory never
    // touches the provider.
    return provideDownloadManager(module, contextProvider.get());
  }

  public static DownloadManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new DownloadManagerFactory(module, contextProvider);
  }

  public static DownloadManager provideDownloadManager(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context));
  }
}
