/*
 * Supplies Prefs to Dagger by taking the application-qualified Context from its provider and
 * constructing a new Prefs around it on each get() call. Because it holds only the provider, the
 * graph can be wired before any Context exists, and reuse of one Prefs depends on the component's
 * singleton scoping.
 */
package com.elverel.aknkaksd.data.sharedpreference;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<Context> appContextProvider;

  public Prefs_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Prefs get() {
    return newInstance(appContextProvider.get());
  }

  public static Prefs_Factory create(Provider<Context> appContextProvider) {
    return new Prefs_Factory(appContextProvider);
  }

  public static Prefs newInstance(Context appContext) {
    return new Prefs(appContext);
  }
}
