/*
 * Supplies DependencyHolder instances from providers of SourceFactory, OverseasDetector and
 * MsgUtils. get() resolves all three and hands them to newInstance, which calls the constructor
 * with them in that order.
 */
package com.elverel.aknkaksd.di;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.data.repository.dns.OverseasDetector;
import com.elverel.aknkaksd.presentation.ui.room.publicmessage.MsgUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class DependencyHolder_Factory implements Factory<DependencyHolder> {
  /**
   * Provider fields, each matched by type to one constructor argument.
   */
  private final Provider<SourceFactory> repositoryProvider;

  private final Provider<OverseasDetector> dnsProvider;

  private final Provider<MsgUtils> pubMsgProvider;

  public DependencyHolder_Factory(Provider<SourceFactory> repositoryProvider,
      Provider<OverseasDetector> dnsProvider,
      Provider<MsgUtils> pubMsgProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dnsProvider = dnsProvider;
    this.pubMsgProvider = pubMsgProvider;
  }

  @Override
  public DependencyHolder get() {
    // Providers are resolved on every get(), so each call yields a new holder unless the component
    // caches it under the Singleton scope.
    return newInstance(repositoryProvider.get(), dnsProvider.get(), pubMsgProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public static DependencyHolder_Factory create(Provider<SourceFactory> repositoryProvider,
      Provider<OverseasDetector> dnsProvider, Provider<MsgUtils> pubMsgProvider) {
    return new DependencyHolder_Factory(repositoryProvider, dnsProvider, pubMsgProvider);
  }

  /**
   * Builds the holder from ready instances without touching the providers, passing them in the
   * order SourceFactory, OverseasDetector, MsgUtils.
   */
  public static DependencyHolder newInstance(SourceFactory repository, OverseasDetector dns,
      MsgUtils pubMsg) {
    return new DependencyHolder(repository, dns, pubMsg);
  }
}
