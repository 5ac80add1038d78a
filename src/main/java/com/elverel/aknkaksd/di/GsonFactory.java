/*
 * Supplies the Gson binding by calling SdkModule.provideGson on the module passed in at creation,
 * throwing if it returns null. Since that module method makes a new Gson each time, a single
 * shared instance depends on the singleton scope.
 */
package com.elverel.aknkaksd.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class GsonFactory implements Factory<Gson> {
  private final SdkModule module;

  public GsonFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(SdkModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(SdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
