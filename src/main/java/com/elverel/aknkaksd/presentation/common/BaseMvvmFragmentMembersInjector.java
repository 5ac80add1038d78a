/*
 * Fills the localDataManager and analytics fields of a BaseMvvmFragment from two Dagger providers.
 * The constructor keeps both providers. injectMembers asks each provider for a value and passes it
 * to the matching static inject method, which only assigns the field. The static methods are
 * public so that other code can set these fields without building this object.
 */
package com.elverel.aknkaksd.presentation.common;

import androidx.viewbinding.ViewBinding;

import analytics.Analytics;

import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseMvvmFragmentMembersInjector<VB extends ViewBinding, Event> implements MembersInjector<BaseMvvmFragment<VB, Event>> {
  private final Provider<LocalDataManager> localDataManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public BaseMvvmFragmentMembersInjector(Provider<LocalDataManager> localDataManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BaseMvvmFragment<VB, Event> instance) {
    // localDataManager is fetched and set before analytics. If a provider throws, the fields after
    // it stay unset.
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Type parameters are only carried through for the generic MembersInjector; they do not affect
   * which fields are set.
   */
  public static <VB extends ViewBinding, Event> MembersInjector<BaseMvvmFragment<VB, Event>> create(
      Provider<LocalDataManager> localDataManagerProvider, Provider<Analytics> analyticsProvider) {
    return new BaseMvvmFragmentMembersInjector<VB, Event>(localDataManagerProvider, analyticsProvider);
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.common.BaseMvvmFragment.analytics")
  public static <VB extends ViewBinding, Event> void injectAnalytics(
      BaseMvvmFragment<VB, Event> instance, Analytics analytics) {
    // This is a plain assignment with no null check, so a null Analytics is stored as it is.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.common.BaseMvvmFragment.localDataManager")
  public static <VB extends ViewBinding, Event> void injectLocalDataManager(
      BaseMvvmFragment<VB, Event> instance, LocalDataManager localDataManager) {
    // This is the same direct write as in injectAnalytics, so the field must be reachable from
    // this package.
    instance.localDataManager = localDataManager;
  }
}
