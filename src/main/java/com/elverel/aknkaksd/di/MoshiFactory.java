/*
 * Supplies the service-scoped, @Named-qualified Moshi by calling provideWsMoshi on the
 * NetworkModule.INSTANCE object, with no dependencies. Being stateless, the factory is one lazily
 * created instance held in MoshiHolder, whose class initialisation the JVM performs once and
 * thread-safely.
 */
package com.elverel.aknkaksd.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class MoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static MoshiFactory create() {
    return MoshiHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWsMoshi());
  }

  private static final class MoshiHolder {
    private static final MoshiFactory INSTANCE = new MoshiFactory();
  }
}
