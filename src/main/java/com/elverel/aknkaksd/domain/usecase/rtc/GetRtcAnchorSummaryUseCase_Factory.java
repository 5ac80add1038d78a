package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

/**
 * Factory for GetRtcAnchorSummaryUseCase. Like the room factories, it needs a SourceFactory and a
 * LocalDataManager.
 */
@dagger.internal.e_2
@r_2
@s_2
public final class GetRtcAnchorSummaryUseCase_Factory implements Factory<GetRtcAnchorSummaryUseCase> {
  private final o4.c<SourceFactory> repositoryProvider;

  private final o4.c<LocalDataManager> domainProvider;

  public GetRtcAnchorSummaryUseCase_Factory(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Every call fetches both dependencies and builds a new use case; this class caches nothing.
   */
  @Override
  public GetRtcAnchorSummaryUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static GetRtcAnchorSummaryUseCase_Factory create(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    return new GetRtcAnchorSummaryUseCase_Factory(repositoryProvider, domainProvider);
  }

  /**
   * Passes its arguments unchanged to the GetRtcAnchorSummaryUseCase constructor, in the same
   * order.
   */
  public static GetRtcAnchorSummaryUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new GetRtcAnchorSummaryUseCase(repository, domainLocalDataManager);
  }
}
