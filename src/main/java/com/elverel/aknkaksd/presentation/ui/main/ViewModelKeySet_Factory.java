/*
 * Supplies MainViewModel's key string for the view model key set by delegating to the key module's
 * provider method.
 */
package com.elverel.aknkaksd.presentation.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySet_Factory implements Factory<String> {
    @Override
    public String get() {
        return keySet();
    }

    public static ViewModelKeySet_Factory create() {
        // The holder class gives one shared factory, created when the holder class is first used.
        return InstanceHolder.INSTANCE;
    }

    public static String keySet() {
        // The string comes from mainViewModelViewModelKey(); a null result fails the check instead
        // of being returned.
        return Preconditions.checkNotNullFromProvides(MainViewModelModule.MainViewModelKeyModule.mainViewModelViewModelKey());
    }

    private static final class InstanceHolder {
        private static final ViewModelKeySet_Factory INSTANCE = new ViewModelKeySet_Factory();
    }
}
