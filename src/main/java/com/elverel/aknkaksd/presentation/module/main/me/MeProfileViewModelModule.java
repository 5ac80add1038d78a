/*
 * Registers MeProfileViewModel with Hilt through two nested modules: one adds its class name to
 * the key set in the activity-retained component, and the other binds the view model into the
 * string-keyed map in the view-model component.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MeProfileViewModel.class)
public final class MeProfileViewModelModule {
    private MeProfileViewModelModule() {}

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class MeProfileViewModelKeyModule {
        private MeProfileViewModelKeyModule() {}

        @dagger.multibindings.IntoSet
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Has to equal the StringKey on bindViewModel exactly; the key set entry and the map
            // binding are matched only by this string.
            return "com.elverel.aknkaksd.presentation.module.main.me.MeProfileViewModel";
        }
    }

    @dagger.Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class MeProfileViewModelBindModule {
        private MeProfileViewModelBindModule() {}

        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.me.MeProfileViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MeProfileViewModel viewModel);
    }
}
