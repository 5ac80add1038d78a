package com.elverel.aknkaksd.presentation.module.main.me;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@i3.a_2(topLevelClass = MeProfileViewModel.class)
public final class MeProfileViewModelModule {
    /**
     * Not instantiable; the nested classes carry the static key and the abstract binding.
     */
    private MeProfileViewModelModule() {}

    @y2.h_2
    @InstallIn(a3.b_2.class)
    public static final class MeProfileViewModelKeyModule {
        private MeProfileViewModelKeyModule() {}

        @x3.e_2
        @y2.i_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.elverel.aknkaksd.presentation.module.main.me.MeProfileViewModel";
        }
    }

    @y2.h_2
    @InstallIn(a3.f_2.class)
    public abstract static class MeProfileViewModelBindModule {
        private MeProfileViewModelBindModule() {}

        @x3.d_2
        @x3.h_2("com.elverel.aknkaksd.presentation.module.main.me.MeProfileViewModel")
        @y2.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MeProfileViewModel viewModel);
    }
}
