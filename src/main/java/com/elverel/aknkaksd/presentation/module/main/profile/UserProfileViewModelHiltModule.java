package com.elverel.aknkaksd.presentation.module.main.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import y2.i_2;

@i3.a_2(topLevelClass = UserProfileViewModel.class)
public final class UserProfileViewModelHiltModule {
    /**
     * Holder for the two nested modules only. The private constructor blocks instances.
     */
    private UserProfileViewModelHiltModule() {}

    @y2.h_2
    @InstallIn(a3.f_2.class)
    public abstract static class UserProfileViewModelBindingModule {
        private UserProfileViewModelBindingModule() {}

        /**
         * Puts UserProfileViewModel into the view model map. The string here must equal
         * provideKey() below.
         */
        @x3.d_2
        @x3.h_2("com.elverel.aknkaksd.presentation.module.main.profile.UserProfileViewModel")
        @y2.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(UserProfileViewModel viewModel);
    }

    @y2.h_2
    @InstallIn(a3.b_2.class)
    public static final class UserProfileViewModelKeyModule {
        private UserProfileViewModelKeyModule() {}

        @x3.e_2
        @i_2
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            // Fully qualified class name, identical to the string on bindViewModel.
            return "com.elverel.aknkaksd.presentation.module.main.profile.UserProfileViewModel";
        }
    }
}
