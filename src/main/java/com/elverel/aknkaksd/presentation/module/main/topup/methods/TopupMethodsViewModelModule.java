/*
 * Registers TopupMethodsViewModel for Hilt's ViewModel lookup in two parts that use the same
 * class-name string: a set entry in the activity-retained component and a map binding in the
 * ViewModel component. The private constructors keep these holders from being instantiated.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.methods;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TopupMethodsViewModel.class
)
public final class TopupMethodsViewModelModule {
    private TopupMethodsViewModelModule() {
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class TopupMethodsViewModelKey {
        private TopupMethodsViewModelKey() {
        }

        @dagger.Provides
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        @dagger.multibindings.IntoSet
        public static String key() {
            // Must stay identical to the StringKey on bindViewModel below, because both sides name
            // the same ViewModel by this string.
            return "com.elverel.aknkaksd.presentation.module.main.topup.methods.TopupMethodsViewModel";
        }
    }

    @dagger.Module
    @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class TopupMethodsViewModelBinds {
        private TopupMethodsViewModelBinds() {
        }

        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.main.topup.methods.TopupMethodsViewModel")
        @dagger.Binds
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel(TopupMethodsViewModel topupMethodsViewModel);
    }
}
