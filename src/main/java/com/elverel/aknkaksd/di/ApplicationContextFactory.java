/*
 * Exposes the application-qualified Context binding: get() asks the contextProvider for a Context,
 * hands it to AppModule.provideApplicationContext, and returns that method's result. The module
 * instance passed in at creation is reused for every call.
 */
package com.elverel.aknkaksd.di;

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
public final class ApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ApplicationContextFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, contextProvider.get());
  }

  public static ApplicationContextFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ApplicationContextFactory(module, contextProvider);
  }

  public static Context provideContext(AppModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(context));
  }
}
