/*
 * Registers IndexViewModel with Hilt in two parts: the key module adds its class name to the key
 * set in the activity-retained component, and the bind module maps that name to the view model in
 * the view-model component.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = IndexViewModel.class)
public final class IndexViewModelModule {
    private IndexViewModelModule() {}

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class IndexViewModelKeyModule {
        private IndexViewModelKeyModule() {}

        @dagger.multibindings.IntoSet
        @dagger.Provides
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the StringKey on bindViewModel exactly; the key set entry and the map
            // binding meet only through this string.
            return "com.elverel.aknkaksd.presentation.module.main.index.IndexViewModel";
        }
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class IndexViewModelBindModule {
        private IndexViewModelBindModule() {}

        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.index.IndexViewModel")
        @dagger.Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(IndexViewModel viewModel);
    }
}
