package com.elverel.aknkaksd.presentation.module.main.anchors.nearby;

import androidx.lifecycle.ViewModel;

import y2.h_2;
import y2.i_2;

@i3.a_2(
    topLevelClass = NearbyAnchorViewModel.class
)
public final class NearbyAnchorViewModelModule {
   /**
    * This class is never instantiated; it only holds the two nested modules.
    */
   private NearbyAnchorViewModelModule() {
   }

   @h_2
   @dagger.hilt.e_2(a3.f_2.class)
   public abstract static class NearbyAnchorViewModelBindsModule {
      private NearbyAnchorViewModelBindsModule() {
      }

      /**
       * The string in the annotation must match provideViewModelKey exactly. Renaming the class
       * means updating both literals.
       */
      @x3.d_2
      @x3.h_2("com.elverel.aknkaksd.presentation.module.main.anchors.nearby.NearbyAnchorViewModel")
      @y2.a_2
      @dagger.hilt.android.internal.lifecycle.e_2
      public abstract ViewModel bindViewModel(NearbyAnchorViewModel viewModel);
   }

   @h_2
   @dagger.hilt.e_2(a3.b_2.class)
   public static final class NearbyAnchorViewModelKeyModule {
      private NearbyAnchorViewModelKeyModule() {
      }

      @x3.e_2
      @i_2
      @dagger.hilt.android.internal.lifecycle.e_2.a_2
      public static String provideViewModelKey() {
         // The returned key is the fully qualified ViewModel class name, the same literal used by
         // the binds module above.
         return "com.elverel.aknkaksd.presentation.module.main.anchors.nearby.NearbyAnchorViewModel";
      }
   }
}
