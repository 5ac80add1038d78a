/*
 * Supplies SimpleWebViewViewModel's key string for Hilt's view-model key set by delegating to
 * SimpleWebViewViewModelModule.KeyModule. One shared instance is created lazily through a holder
 * class.
 */
package com.elverel.aknkaksd.presentation.module.main.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SimpleWebViewViewModelKeySetProvider implements Factory<String> {
   @Override
   public String get() {
      return provideKeySet();
   }

   public static SimpleWebViewViewModelKeySetProvider create() {
      return SimpleWebViewViewModelKeySetProvider.InstanceHolder.INSTANCE;
   }

   public static String provideKeySet() {
      // Throws NullPointerException if the module ever returns null; the current method returns a
      // constant.
      return Preconditions.checkNotNullFromProvides(SimpleWebViewViewModelModule.KeyModule.provideViewModelKey());
   }

   private static final class InstanceHolder {
      /**
       * The holder class is initialised on first access, so the instance is created on the first
       * create() call.
       */
      private static final SimpleWebViewViewModelKeySetProvider INSTANCE = new SimpleWebViewViewModelKeySetProvider();
   }
}
