/*
 * Declares MainRankViewModel to Hilt through two nested modules. One binds it into the ViewModel
 * component's string-keyed ViewModel map; the other adds its class name to the activity-retained
 * key set.
 */
package com.elverel.aknkaksd.presentation.module.main.rank;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainRankViewModel.class)
public final class MainRankViewModelHiltModule {
    private MainRankViewModelHiltModule() {}

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class MainRankViewModelBindingModule {
        private MainRankViewModelBindingModule() {}

        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.rank.MainRankViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MainRankViewModel viewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class MainRankViewModelKeyModule {
        private MainRankViewModelKeyModule() {}

        /**
         * Returns the same literal used as the map key in the binding module. The two must stay
         * equal for Hilt to connect the key set entry with the binding.
         */
        @dagger.multibindings.IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideKey() {
            return "com.elverel.aknkaksd.presentation.module.main.rank.MainRankViewModel";
        }
    }
}
