/*
 * Registers RtcAnchorViewModel with Hilt's ViewModel lookup in two nested modules that share one
 * fully qualified class-name string. The binds module puts the instance into HiltViewModelMap
 * under that key in ViewModelComponent. The key module adds the same string to the KeySet in
 * ActivityRetainedComponent.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RtcAnchorViewModel.class
)
public final class RtcAnchorViewModelModule {
   /**
    * Private so the outer class is never instantiated; it only holds the nested modules.
    */
   private RtcAnchorViewModelModule() {
   }

   @Module
   @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
   public abstract static class RtcAnchorViewModelBindsModule {
      private RtcAnchorViewModelBindsModule() {
      }

      /**
       * The map key must equal the string returned by provideViewModelKey below.
       */
      @dagger.multibindings.IntoMap
      @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.anchors.rtc.RtcAnchorViewModel")
      @dagger.Binds
      @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
      public abstract ViewModel bindViewModel(RtcAnchorViewModel viewModel);
   }

   @Module
   @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
   public static final class RtcAnchorViewModelKeyModule {
      private RtcAnchorViewModelKeyModule() {
      }

      /**
       * Contributes one entry to the key-set multibinding; RtcAnchorKeySetProvider reads this
       * method.
       */
      @dagger.multibindings.IntoSet
      @Provides
      @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
      public static String provideViewModelKey() {
         return "com.elverel.aknkaksd.presentation.module.main.anchors.rtc.RtcAnchorViewModel";
      }
   }
}
