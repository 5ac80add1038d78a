/*
 * Registers PrivilegeListViewModel with Hilt. BindsModule maps it under its class name in
 * ViewModelComponent. KeyModule adds that same name to the key set in the activity-retained
 * component. If the two strings differ, Hilt's factory cannot find the map entry.
 */
package com.elverel.aknkaksd.presentation.module.privilege;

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
   topLevelClass = PrivilegeListViewModel.class
)
public final class PrivilegeListViewModelModule {
   private PrivilegeListViewModelModule() {
   }

   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      // Never instantiated; Dagger only reads the abstract @Binds method.
      private BindsModule() {
      }

      @Binds
      @IntoMap
      @StringKey("com.elverel.aknkaksd.presentation.module.privilege.PrivilegeListViewModel")
      @HiltViewModelMap
      public abstract ViewModel bindPrivilegeListViewModel(PrivilegeListViewModel viewModel);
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
         // Has to match the @StringKey on bindPrivilegeListViewModel.
         return "com.elverel.aknkaksd.presentation.module.privilege.PrivilegeListViewModel";
      }
   }
}
