/*
 * Registers NearbyAnchorViewModel with Hilt's ViewModel lookup in two nested modules that use the
 * same fully qualified class-name string. The binds module puts the instance into HiltViewModelMap
 * under that key in ViewModelComponent. The key module adds the same string to the KeySet in
 * ActivityRetainedComponent.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.nearby;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NearbyAnchorViewModel.class
)
public final class NearbyAnchorViewModelModule {
   /**
    * Private so the outer class is never instantiated; it only holds the nested modules.
    */
   private NearbyAnchorViewModelModule() {
   }

   @Module
   @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
   public abstract static class NearbyAnchorViewModelBindsModule {
      private NearbyAnchorViewModelBindsModule() {
      }

      /**
       * The map key must equal the string returned by provideViewModelKey below.
       */
      @dagger.multibindings.IntoMap
      @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.anchors.nearby.NearbyAnchorViewModel")
      @dagger.Binds
      @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
      public abstract ViewModel bindViewModel(NearbyAnchorViewModel viewModel);
   }

   @Module
   @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
   public static final class NearbyAnchorViewModelKeyModule {
      private NearbyAnchorViewModelKeyModule() {
      }

      /**
       * Contributes one entry to the key-set multibinding; NearbyAnchorKeySetProvider reads this
       * method.
       */
      @dagger.multibindings.IntoSet
      @Provides
      @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
      public static String provideViewModelKey() {
         return "com.elverel.aknkaksd.presentation.module.main.anchors.nearby.NearbyAnchorViewModel";
      }
   }
}
