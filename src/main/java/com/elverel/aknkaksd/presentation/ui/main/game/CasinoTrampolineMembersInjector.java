/*
 * Fills the LocalDataManager field of a CasinoTrampolineFragment. The instance keeps a provider,
 * and each injectMembers call asks it for one value and writes that value into the fragment
 * through the static helper, which callers can also use directly with a value they already hold.
 */
package com.elverel.aknkaksd.presentation.ui.main.game;

import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class CasinoTrampolineMembersInjector implements MembersInjector<CasinoTrampolineFragment> {
  /**
   * Queried anew on every injectMembers call, so whether fragments share one manager depends on
   * how this provider is scoped.
   */
  private final Provider<LocalDataManager> localDataManager;

  public CasinoTrampolineMembersInjector(Provider<LocalDataManager> localDataManager) {
    this.localDataManager = localDataManager;
  }

  public static MembersInjector<CasinoTrampolineFragment> create(
      Provider<LocalDataManager> localDataManager) {
    return new CasinoTrampolineMembersInjector(localDataManager);
  }

  @Override
  public void injectMembers(CasinoTrampolineFragment instance) {
    injectLocalDataManager(instance, localDataManager.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.main.game.CasinoTrampolineFragment.localDataManager")
  public static void injectLocalDataManager(CasinoTrampolineFragment instance,
      LocalDataManager localDataManager) {
    // Plain field assignment with no null check, so a null value is stored as is.
    instance.localDataManager = localDataManager;
  }
}
