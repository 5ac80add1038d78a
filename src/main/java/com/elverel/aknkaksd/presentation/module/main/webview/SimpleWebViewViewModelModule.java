/*
 * Registers SimpleWebViewViewModel with Hilt in two places. BindsModule puts the view model into
 * the ViewModelComponent map under its class-name key. KeyModule adds the same string to the key
 * set in the activity-retained component. The two strings must stay identical, or Hilt's factory
 * will not find the binding.
 */
package com.elverel.aknkaksd.presentation.module.main.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
   topLevelClass = SimpleWebViewViewModel.class
)
public final class SimpleWebViewViewModelModule {
   private SimpleWebViewViewModelModule() {
   }

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      // Private constructor: Dagger only reads this abstract module's annotations and never
      // instantiates it.
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @StringKey("com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewViewModel")
      @HiltViewModelMap
      public abstract ViewModel bindSimpleWebViewViewModel(SimpleWebViewViewModel viewModel);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }

      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provideViewModelKey() {
         // Must equal the @StringKey on bindSimpleWebViewViewModel above.
         return "com.elverel.aknkaksd.presentation.module.main.webview.SimpleWebViewViewModel";
      }
   }
}
