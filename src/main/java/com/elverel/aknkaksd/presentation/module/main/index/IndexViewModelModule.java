package com.elverel.aknkaksd.presentation.module.main.index;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import y2.h_2;

@i3.a_2(topLevelClass = IndexViewModel.class)
public final class IndexViewModelModule {
    /**
     * Not instantiable; the nested classes hold only the static key and the abstract binding.
     */
    private IndexViewModelModule() {}

    @h_2
    @InstallIn(a3.b_2.class)
    public static final class IndexViewModelKeyModule {
        private IndexViewModelKeyModule() {}

        @x3.e_2
        @y2.i_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.elverel.aknkaksd.presentation.module.main.index.IndexViewModel";
        }
    }

    @h_2
    @InstallIn(a3.f_2.class)
    public abstract static class IndexViewModelBindModule {
        private IndexViewModelBindModule() {}

        @x3.d_2
        @x3.h_2("com.elverel.aknkaksd.presentation.module.main.index.IndexViewModel")
        @y2.a_2
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(IndexViewModel viewModel);
    }
}
