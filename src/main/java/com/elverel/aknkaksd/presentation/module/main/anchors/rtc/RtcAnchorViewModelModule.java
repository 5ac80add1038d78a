package com.elverel.aknkaksd.presentation.module.main.anchors.rtc;

import androidx.lifecycle.ViewModel;

import y2.h_2;
import y2.i_2;

@i3.a_2(
    topLevelClass = RtcAnchorViewModel.class
)
public final class RtcAnchorViewModelModule {
   /**
    * This class is never instantiated; it only holds the two nested modules.
    */
   private RtcAnchorViewModelModule() {
   }

   @h_2
   @dagger.hilt.e_2(a3.f_2.class)
   public abstract static class RtcAnchorViewModelBindsModule {
      private RtcAnchorViewModelBindsModule() {
      }

      /**
       * The string in the annotation must match provideViewModelKey exactly. Renaming the class
       * means updating both literals.
       */
      @x3.d_2
      @x3.h_2("com.elverel.aknkaksd.presentation.module.main.anchors.rtc.RtcAnchorViewModel")
      @y2.a_2
      @dagger.hilt.android.internal.lifecycle.e_2
      public abstract ViewModel bindViewModel(RtcAnchorViewModel viewModel);
   }

   @h_2
   @dagger.hilt.e_2(a3.b_2.class)
   public static final class RtcAnchorViewModelKeyModule {
      private RtcAnchorViewModelKeyModule() {
      }

      @x3.e_2
      @i_2
      @dagger.hilt.android.internal.lifecycle.e_2.a_2
      public static String provideViewModelKey() {
         // The returned key is the fully qualified ViewModel class name, the same literal the
         // binds module uses.
         return "com.elverel.aknkaksd.presentation.module.main.anchors.rtc.RtcAnchorViewModel";
      }
   }
}
