package com.elverel.aknkaksd.presentation.common;

import androidx.viewbinding.ViewBinding;

import analytics.Analytics;

import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import di.FieldInjector;

import inject.InstanceProvider;

/**
 * Fills the two fields declared on BaseMvvmFragment. Subclass injectors can reuse the static
 * helpers below.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseMvvmFragmentMembersInjector<VB extends ViewBinding, Event> implements FieldInjector<BaseMvvmFragment<VB, Event>> {
  private final InstanceProvider<LocalDataManager> localDataManagerProvider;

  private final InstanceProvider<Analytics> analyticsProvider;

  public BaseMvvmFragmentMembersInjector(InstanceProvider<LocalDataManager> localDataManagerProvider,
      InstanceProvider<Analytics> analyticsProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BaseMvvmFragment<VB, Event> instance) {
    // Both providers are read on every call. localDataManager is assigned before analytics, though
    // neither assignment reads the other.
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Type parameters are only carried through for the generic FieldInjector; they do not affect
   * which fields are set.
   */
  public static <VB extends ViewBinding, Event> FieldInjector<BaseMvvmFragment<VB, Event>> create(
      InstanceProvider<LocalDataManager> localDataManagerProvider, InstanceProvider<Analytics> analyticsProvider) {
    return new BaseMvvmFragmentMembersInjector<VB, Event>(localDataManagerProvider, analyticsProvider);
  }

  /**
   * The signature strings must match the field name on BaseMvvmFragment.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.common.BaseMvvmFragment.analytics")
  public static <VB extends ViewBinding, Event> void injectAnalytics(
      BaseMvvmFragment<VB, Event> instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.common.BaseMvvmFragment.localDataManager")
  public static <VB extends ViewBinding, Event> void injectLocalDataManager(
      BaseMvvmFragment<VB, Event> instance, LocalDataManager localDataManager) {
    instance.localDataManager = localDataManager;
  }
}
