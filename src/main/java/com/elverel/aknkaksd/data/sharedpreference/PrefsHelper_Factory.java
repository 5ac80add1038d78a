/*
 * Builds PrefsHelper objects for Dagger by taking a Prefs and a Gson from their providers and
 * passing both to the PrefsHelper constructor. The factory keeps no instance itself, so the
 * singleton scope named in its metadata has to be enforced by the component that wraps it.
 */
package com.elverel.aknkaksd.data.sharedpreference;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrefsHelper_Factory implements Factory<PrefsHelper> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public PrefsHelper_Factory(Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider) {
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrefsHelper get() {
    // Both providers are resolved on every call, never at construction, so wiring the factory
    // touches neither dependency.
    return newInstance(prefsProvider.get(), gsonProvider.get());
  }

  public static PrefsHelper_Factory create(Provider<Prefs> prefsProvider,
      Provider<Gson> gsonProvider) {
    return new PrefsHelper_Factory(prefsProvider, gsonProvider);
  }

  public static PrefsHelper newInstance(Prefs prefs, Gson gson) {
    return new PrefsHelper(prefs, gson);
  }
}
