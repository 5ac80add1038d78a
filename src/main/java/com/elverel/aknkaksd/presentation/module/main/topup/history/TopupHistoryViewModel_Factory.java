/*
 * Builds TopupHistoryViewModel instances for Dagger from three providers: the application context,
 * the use case that loads topup history and the use case that uploads topup screenshots. The
 * constructor only stores the providers. Each get() queries all three and constructs a new
 * ViewModel, so what each argument is depends on how its provider is scoped.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.history;

import android.content.Context;

import com.elverel.aknkaksd.domain.usecase.topup.GetTopupHistoryUseCase;
import com.elverel.aknkaksd.domain.usecase.topup.UploadTopupScreenshotsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopupHistoryViewModel_Factory implements Factory<TopupHistoryViewModel> {
  // This is the only Context parameter, so the ApplicationContext qualifier in QualifierMetadata
  // applies to it: it supplies the application context, not an activity.
  private final javax.inject.Provider<Context> contextProvider;

  // Supplies GetTopupHistoryUseCase, passed as the second constructor argument.
  private final javax.inject.Provider<GetTopupHistoryUseCase> topupUseCaseProvider;

  // Supplies UploadTopupScreenshotsUseCase, passed as the third constructor argument.
  private final javax.inject.Provider<UploadTopupScreenshotsUseCase> topupQueryProvider;

  public TopupHistoryViewModel_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetTopupHistoryUseCase> topupUseCaseProvider,
      javax.inject.Provider<UploadTopupScreenshotsUseCase> topupQueryProvider) {
    this.contextProvider = contextProvider;
    this.topupUseCaseProvider = topupUseCaseProvider;
    this.topupQueryProvider = topupQueryProvider;
  }

  @Override
  public TopupHistoryViewModel get() {
    // Argument order matches the TopupHistoryViewModel constructor: context, history use case,
    // upload use case.
    return newInstance(contextProvider.get(), topupUseCaseProvider.get(), topupQueryProvider.get());
  }

  public static TopupHistoryViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetTopupHistoryUseCase> topupUseCaseProvider,
      javax.inject.Provider<UploadTopupScreenshotsUseCase> topupQueryProvider) {
    // Returns a new factory on each call, wrapping the given providers without querying them.
    return new TopupHistoryViewModel_Factory(contextProvider, topupUseCaseProvider, topupQueryProvider);
  }

  public static TopupHistoryViewModel newInstance(Context context,
      GetTopupHistoryUseCase topupUseCase, UploadTopupScreenshotsUseCase topupQuery) {
    // Static path used by get(), which also lets callers build the ViewModel from ready instances
    // without providers.
    return new TopupHistoryViewModel(context, topupUseCase, topupQuery);
  }
}
