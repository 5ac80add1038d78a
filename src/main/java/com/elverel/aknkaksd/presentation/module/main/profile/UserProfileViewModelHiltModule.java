/*
 * Registers UserProfileViewModel with Hilt in two installed modules. One binds it into the
 * string-keyed ViewModel map of the ViewModel component; the other adds the same class-name string
 * to the key set of the activity-retained component.
 */
package com.elverel.aknkaksd.presentation.module.main.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = UserProfileViewModel.class)
public final class UserProfileViewModelHiltModule {
    private UserProfileViewModelHiltModule() {}

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class UserProfileViewModelBindingModule {
        private UserProfileViewModelBindingModule() {}

        /**
         * This map key and the string from provideKey are identical. Renaming or moving the
         * ViewModel means changing both, or Hilt's factory cannot match the key to the binding.
         */
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.profile.UserProfileViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(UserProfileViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class UserProfileViewModelKeyModule {
        private UserProfileViewModelKeyModule() {}

        @dagger.multibindings.IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.elverel.aknkaksd.presentation.module.main.profile.UserProfileViewModel";
        }
    }
}
