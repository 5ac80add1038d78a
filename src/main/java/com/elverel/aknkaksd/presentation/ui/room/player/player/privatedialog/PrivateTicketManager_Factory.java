/*
 * Builds PrivateTicketManager objects for Dagger from a LocalDataManager provider and a JwtUtil
 * provider. get asks both providers for a value at call time and hands them to newInstance, which
 * calls the constructor.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player.privatedialog;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.util.JwtUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PrivateTicketManager_Factory implements Factory<PrivateTicketManager> {
  private final Provider<LocalDataManager> domainProvider;

  private final Provider<JwtUtil> jwtUtilProvider;

  public PrivateTicketManager_Factory(Provider<LocalDataManager> domainProvider,
      Provider<JwtUtil> jwtUtilProvider) {
    this.domainProvider = domainProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public PrivateTicketManager get() {
    // Each call constructs a new manager; this factory keeps no instance of its own.
    return newInstance(domainProvider.get(), jwtUtilProvider.get());
  }

  public static PrivateTicketManager_Factory create(Provider<LocalDataManager> domainProvider,
      Provider<JwtUtil> jwtUtilProvider) {
    return new PrivateTicketManager_Factory(domainProvider, jwtUtilProvider);
  }

  /**
   * Arguments go to the constructor in the same order, the LocalDataManager first and the JwtUtil
   * second.
   */
  public static PrivateTicketManager newInstance(LocalDataManager domain, JwtUtil jwtUtil) {
    return new PrivateTicketManager(domain, jwtUtil);
  }
}
