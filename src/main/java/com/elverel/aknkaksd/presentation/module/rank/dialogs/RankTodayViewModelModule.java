package com.elverel.aknkaksd.presentation.module.rank.dialogs;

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

/**
 * Hilt modules used to set up Hilt for {@link RankTodayViewModel} creation and injection.
 */
@OriginatingElement(
      topLevelClass = RankTodayViewModel.class
)
public final class RankTodayViewModelModule {

    /**
     * Never instantiated; it only groups the two nested modules.
     */
    private RankTodayViewModelModule() {
    }

    /**
     * Installed in ViewModelComponent, so the binding is resolved per view model.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class RankTodayViewModelBindingModule {
        private RankTodayViewModelBindingModule() {
        }

        /**
         * Binds the view model into Hilt's view model map.
         */
        @IntoMap
        @StringKey("com.elverel.aknkaksd.presentation.module.rank.dialogs.RankTodayViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(
              RankTodayViewModel viewmodel);
    }

    /**
     * Provides the view model's class name as a key of Hilt's view model map.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class RankTodayViewModelKeyModule {
        private RankTodayViewModelKeyModule() {
        }

        /**
         * Creates and provides a key for the injection map.
         */
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideRankTodayViewModelKey() {
            // Keep identical to the @StringKey on bindViewModel.
            return "com.elverel.aknkaksd.presentation.module.rank.dialogs.RankTodayViewModel";
        }
    }
}
