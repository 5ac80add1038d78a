/*
 * Registers StreamChatViewModel with Hilt's view model lookup in two parts. One part puts a map
 * entry from the class-name key to the instance in the view model component. The other adds the
 * same key to a string set in the activity-retained component. Both strings must match exactly for
 * the view model to be found.
 */
package com.elverel.aknkaksd.presentation.ui.room.stream_chat;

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

@OriginatingElement(topLevelClass = StreamChatViewModel.class)
public final class StreamChatModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    // 将 StreamChatViewModel 绑定到 Hilt 的 ViewModel 映射中。
    public abstract static class ViewModelBindingModule {
        private ViewModelBindingModule() {
        }

        /**
         * Uses Binds rather than Provides, so the map value is the injected StreamChatViewModel
         * itself.
         */
        @IntoMap
        @StringKey("com.elverel.aknkaksd.presentation.ui.room.stream_chat.StreamChatViewModel")
        @Binds
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(StreamChatViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    // 提供 StreamChatViewModel 的 key。
    public static final class ViewModelKeyModule {
        private ViewModelKeyModule() {
        }

        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the StringKey on bindViewModel, character for character.
            return "com.elverel.aknkaksd.presentation.ui.room.stream_chat.StreamChatViewModel";
        }
    }

    /**
     * Private constructor: the outer class only groups the two modules.
     */
    private StreamChatModule() {
    }
}
