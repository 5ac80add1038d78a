/*
 * Registers MainViewModel with Hilt's view model lookup: one module binds the instance into a
 * string-keyed map, the other contributes the same key string to a key set.
 */
package com.elverel.aknkaksd.presentation.ui.main;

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

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModelModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class MainViewModelBindsModule {
        private MainViewModelBindsModule() {
        }

        /**
         * The map key must equal the string in mainViewModelViewModelKey() below, or the view
         * model cannot be looked up by key.
         */
        @IntoMap
        @StringKey("com.elverel.aknkaksd.presentation.ui.main.MainViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel mainViewModelViewModel(MainViewModel mainViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class MainViewModelKeyModule {
        private MainViewModelKeyModule() {
        }

        /**
         * Installed in ActivityRetainedComponent, while the map binding lives in
         * ViewModelComponent; the key set lists which view models Hilt can create.
         */
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String mainViewModelViewModelKey() {
            return "com.elverel.aknkaksd.presentation.ui.main.MainViewModel";
        }
    }

    private MainViewModelModule() {
    }
}
