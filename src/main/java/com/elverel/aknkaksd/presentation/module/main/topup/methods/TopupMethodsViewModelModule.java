package com.elverel.aknkaksd.presentation.module.main.topup.methods;

import androidx.lifecycle.ViewModel;

@i3.a_2(
    topLevelClass = TopupMethodsViewModel.class
)
public final class TopupMethodsViewModelModule {
    private TopupMethodsViewModelModule() {
    }

    @y2.h_2
    @dagger.hilt.e_2(a3.b_2.class)
    public static final class TopupMethodsViewModelKey {
        private TopupMethodsViewModelKey() {
        }

        @y2.i_2
        @dagger.hilt.android.internal.lifecycle.e_2.a_2
        @x3.e_2
        public static String key() {
            // Must stay identical to TopupMethodsViewModel's full class name and to the string on
            // bindViewModel below.
            return "com.elverel.aknkaksd.presentation.module.main.topup.methods.TopupMethodsViewModel";
        }
    }

    @y2.h_2
    @dagger.hilt.e_2(a3.f_2.class)
    public abstract static class TopupMethodsViewModelBinds {
        private TopupMethodsViewModelBinds() {
        }

        @x3.d_2
        @x3.h_2("com.elverel.aknkaksd.presentation.module.main.topup.methods.TopupMethodsViewModel")
        @y2.a_2
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindViewModel(TopupMethodsViewModel topupMethodsViewModel);
    }
}
