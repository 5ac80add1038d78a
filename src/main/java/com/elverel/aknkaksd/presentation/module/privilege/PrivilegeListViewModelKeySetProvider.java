/*
 * Gives Hilt the PrivilegeListViewModel key string for its view-model key set, taken from
 * PrivilegeListViewModelModule.KeyModule. It hands out one instance that is created lazily.
 */
package com.elverel.aknkaksd.presentation.module.privilege;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PrivilegeListViewModelKeySetProvider implements Factory<String> {
   @Override
   public String get() {
      return provideKeySet();
   }

   public static PrivilegeListViewModelKeySetProvider create() {
      return PrivilegeListViewModelKeySetProvider.InstanceHolder.INSTANCE;
   }

   public static String provideKeySet() {
      // Throws NullPointerException on a null key; the current provider returns a constant.
      return Preconditions.checkNotNullFromProvides(PrivilegeListViewModelModule.KeyModule.provideViewModelKey());
   }

   private static final class InstanceHolder {
      /**
       * Created when InstanceHolder is first loaded, which is on the first create() call.
       */
      private static final PrivilegeListViewModelKeySetProvider INSTANCE = new PrivilegeListViewModelKeySetProvider();
   }
}
