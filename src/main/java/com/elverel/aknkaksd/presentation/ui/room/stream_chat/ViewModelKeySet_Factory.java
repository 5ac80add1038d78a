/*
 * Supplies the view model key string from StreamChatModule.ViewModelKeyModule and shares one
 * factory instance through a lazily loaded holder class.
 */
package com.elverel.aknkaksd.presentation.ui.room.stream_chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySet_Factory implements Factory<String> {
    public static ViewModelKeySet_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideKeySet() {
        // Fails if the provider method returns null.
        return Preconditions.checkNotNullFromProvides(StreamChatModule.ViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideKeySet();
    }

    /**
     * The holder class is loaded only when create first runs, so the single instance is built
     * lazily without locking.
     */
    private static final class InstanceHolder {
        private static final ViewModelKeySet_Factory INSTANCE = new ViewModelKeySet_Factory();
    }
}
